/*
 * Shows a centered popup asking whether to delete this chapter; confirming posts a ChapterEvent
 * with the chapter's id, then dismisses the popup and closes the activity.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.graphics.Color
import com.veldavio.studyinnicesch.data.event.ChapterEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.pop.CenterPopView

internal class AddChapterActivityInitListenerClosure3(private val activity: AddChapterActivity) : () -> Unit {
    override fun invoke() {
        XpopUtil.showCenterView(
            activity, "确定要删除本章节？", "取消", "删除", Color.parseColor("#F12727"),
            AddChapterActivityInitListenerClosure3x1, { view: CenterPopView ->
                EventBus.post(ChapterEvent(activity.mChapters.chapterId))
                view.dismiss()
                activity.finish()
            }
        )
    }
}
