/*
 * Lets the user choose whether the item is a free trial and keeps the label and the flag in step.
 */
package com.veldavio.studyinnicesch.ui.teacher

import androidx.appcompat.widget.AppCompatTextView
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.XpopUtil

// 免费试听点击事件处理器类
class AddVideoActivityInitListenerClosure4(private val activity: AddVideoActivity) : () -> Unit {
    override fun invoke() {
        XpopUtil.showBottomView(activity, "是", "否", {
            // Each branch sets the visible text and freeTrialStatus together, so the shown choice
            // always matches the value later sent back.
            activity.findViewById<AppCompatTextView>(R.id.tv_audition).text = "是"
            activity.freeTrialStatus = true
        }, {
            activity.findViewById<AppCompatTextView>(R.id.tv_audition).text = "否"
            activity.freeTrialStatus = false
        })
    }
}
