/*
 * An empty callback; invoking it has no effect.
 */
package com.veldavio.studyinnicesch.ui.student

internal object MyCourseClassDetailActivityOnStudentLeaveResultClosure2 : () -> Unit {
    override fun invoke() {
    }
}
