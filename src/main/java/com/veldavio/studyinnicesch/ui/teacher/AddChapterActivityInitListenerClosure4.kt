/*
 * Handles leaving the chapter screen: when isEdit is true, a centered popup asks whether to go
 * back without saving and finishes only on confirm; otherwise the activity finishes at once.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.utils.XpopUtil
import com.veldavio.studyinnicesch.widget.pop.CenterPopView

internal class AddChapterActivityInitListenerClosure4(private val activity: AddChapterActivity) : () -> Unit {
    override fun invoke() {
        when (activity.isEdit) {
            // the confirm colour is left at its default
            true -> XpopUtil.showCenterView(
                activity, "您未点击确定保存当前已编辑内容，返回将不保存，是否继续返回？",
                "取消", "返回",
                onCancel = { view: CenterPopView -> view.dismiss() },
                onSuccess = { view: CenterPopView ->
                    view.dismiss()
                    activity.finish()
                }
            )
            // With isEdit false there are no edits to lose, so no prompt is shown.
            false -> activity.finish()
        }
    }
}
