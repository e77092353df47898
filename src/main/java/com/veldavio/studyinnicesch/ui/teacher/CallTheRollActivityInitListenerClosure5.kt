/*
 * Handles the confirm click by asking for confirmation first, then copying the student IDs out of
 * the activity's left, bottom and right lists into a RollCallReq. The request goes to the
 * presenter with the schedule ID. Nothing is sent if the dialog is cancelled, and the page closes
 * only in the presenter's callback.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.view.View
import android.widget.Toast
import com.veldavio.studyinnicesch.common.showConfirmDialog
import com.veldavio.studyinnicesch.data.protocal.RollCallReq

/**
 * 右下角确定：点击后弹出确认弹窗，确定后按三个列表取学生 ID 组装请求并提交点名，成功后 toast 并关闭页面。
 */
internal class CallTheRollActivityInitListenerClosure5(
    private val activity: CallTheRollActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        showConfirmDialog(activity, "是否确认提交", "确认", "取消") {
            val bottomIds = mutableListOf<Int>()
            val leftIds = mutableListOf<Int>()
            val rightIds = mutableListOf<Int>()

            // IDs are read when the user confirms, so any list changes made before that are
            // included; an empty list sends an empty ID list.
            leftIds.addAll(activity.left.map { it.studentId })
            bottomIds.addAll(activity.bottom.map { it.studentId })
            rightIds.addAll(activity.right.map { it.studentId })

            // Arguments go by position: bottom IDs, a list that is always empty, left IDs, then
            // right IDs.
            val req = RollCallReq(
                bottomIds,
                mutableListOf<Int>(),
                leftIds,
                rightIds
            )
            activity.mPresenter.sendCallTheRoll(activity.scheduleId, req) {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show()
                // Finishing comes after the toast, inside the callback, so the page stays open
                // until the presenter calls back.
                activity.finish()
            }
        }
    }
}
