/*
 * Leaves the course editor. In edit mode it first asks for confirmation in a centred dialog.
 * Otherwise it finishes immediately.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.utils.XpopUtil

internal class EditorCourseActivityInitListenerClosure11(private val activity: EditorCourseActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isEdit) {
            XpopUtil.showCenterView(activity, "您未点击保存，返回将不发布课程，是否继续返回？", "取消",
                "返回", onCancel = { it.dismiss() }) {
                it.dismiss()
                // Dismiss the dialog before finishing the activity so that it does not outlive its
                // host.
                activity.finish()
            }
        } else {
            activity.finish()
        }
    }
}
