/*
 * A singleton no-argument function that does nothing when invoked.
 */
package com.veldavio.studyinnicesch.fragment

/** 空回调 **/
internal object IndexRecommendFragmentInitViewClosure22 : () -> Unit {
    override fun invoke() { /* 什么都不做 */ }
}
