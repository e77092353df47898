/*
 * Asks the user to confirm before leaving the screen. The cancel button only closes the dialog.
 * The delete button closes the screen whether or not a section id is set.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.graphics.Color
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.SeectionEvent
import com.veldavio.studyinnicesch.utils.XpopUtil

// 删除按钮点击事件处理器类
class AddVideoActivityInitListenerClosure3(private val activity: AddVideoActivity) : () -> Unit {
    override fun invoke() {
        XpopUtil.showCenterView(activity, activity.deleteContent, "取消", "删除", Color.parseColor("#F12727"),
            { basePopupView -> basePopupView.dismiss() },
            { basePopupView ->
                if (activity.sectionId != -1) {
                    activity.showToast("删除成功")
                    EventBus.post(SeectionEvent())
                }
                basePopupView.dismiss()
                activity.finish()
            })
    }
}
