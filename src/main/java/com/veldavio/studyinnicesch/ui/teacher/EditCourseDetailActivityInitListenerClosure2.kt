/*
 * Serves as a no-argument callback tied to the activity: when invoked it opens a two-choice bottom
 * menu, "拍摄" or "上传", with a handler built from itself for each choice.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.utils.XpopUtil

//拍照选项
internal class EditCourseDetailActivityInitListenerClosure2(internal val activity: EditCourseDetailActivity) :
    () -> Unit {
    override fun invoke() {
        XpopUtil.showBottomView(activity, "拍摄", "上传", EditCourseDetailActivityInitListenerClosure2x1(this),  EditCourseDetailActivityInitListenerClosure2x2(
            this
        )
        )
    }
}
