/*
 * Handles leaving the homework editor. With unsaved edits (isEdit), it shows a save prompt: cancel
 * closes the screen, and temporary save sends the current questions under the entered name to the
 * presenter. Without edits, it closes at once.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.graphics.Color
import com.veldavio.studyinnicesch.data.entity.HomeWorkToData
import com.veldavio.studyinnicesch.utils.XpopUtil

class ImmediatelyActivityInitListenerClosure15(val activity: ImmediatelyActivity) : kotlin.Function0<Unit> {
    override fun invoke() {
        if (activity.isEdit) {
            XpopUtil.showSaveTip(activity,
                "您还未保存作业，可临时保存至作业库下次再发布 是否保存？",
                "取消",
                Color.parseColor("#333333"),
                "临时保存",
                { pop, name ->
                    pop.dismiss()
                    activity.finish()
                },
                { pop, name ->
                    activity.mPresenter.teachHomeWorkTo(
                        activity.scheduleId,
                        HomeWorkToData("MANUAL", 0, name, activity.Questions)
                    ) {
                        // The prompt is dismissed and the activity finished only inside the
                        // completion lambda passed to teachHomeWorkTo, not right after the request
                        // is made.
                        pop.dismiss()
                        activity.finish()
                    }
                }
            )
        } else {
            activity.finish()
        }
    }
}
