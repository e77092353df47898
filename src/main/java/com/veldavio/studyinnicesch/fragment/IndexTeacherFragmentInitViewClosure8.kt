/*
 * A no-op Function0 whose invoke does nothing when called.
 */
package com.veldavio.studyinnicesch.fragment

internal object IndexTeacherFragmentInitViewClosure8 : Function0<Unit>{
    override fun invoke() {
        //nothing todo
    }
}
