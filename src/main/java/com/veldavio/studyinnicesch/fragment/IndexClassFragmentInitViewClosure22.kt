/*
 * A no-argument function object that does nothing when invoked.
 */
package com.veldavio.studyinnicesch.fragment

// 空回调
internal object IndexClassFragmentInitViewClosure22: () -> Unit {
    override operator fun invoke() {}
}
