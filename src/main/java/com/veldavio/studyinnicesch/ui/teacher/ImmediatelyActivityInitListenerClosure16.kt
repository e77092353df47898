/*
 * Asks for confirmation before publishing the homework. The prompt has two actions, and each
 * receives the name typed into it. Both reject an empty name with a toast. Otherwise both send the
 * questions to the presenter under that name and close the screen in its callback.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.graphics.Color
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.data.entity.HomeWorkToData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWorkEvent
import com.veldavio.studyinnicesch.utils.XpopUtil

class ImmediatelyActivityInitListenerClosure16(val activity: ImmediatelyActivity) : kotlin.Function0<Unit> {
    override fun invoke() {
        XpopUtil.showSaveTip(activity,
            "请确认是否发布作业，发布后不可修改 可临时保存至作业库下次再发布，是否发布？",
            "临时保存",
            Color.parseColor("#5FCC27"),
            "立即发布",
            { pop, name ->
                if (name.length == 0) {
                    showToast(activity, "作业名称不能为空")
                    // Returning here skips the request, and because dismiss is never reached the
                    // prompt stays open for the name to be entered.
                    return@showSaveTip
                }
                // The temporary-save action passes 0 explicitly as the second HomeWorkToData
                // argument.
                activity.mPresenter.teachHomeWorkTo(
                    activity.scheduleId,
                    HomeWorkToData("MANUAL", 0, name, activity.Questions)
                ) {
                    pop.dismiss()
                    activity.finish()
                }
            },
            { pop, name ->
                if (name.length == 0) {
                    showToast(activity, "作业名称不能为空")
                    return@showSaveTip
                }
                // The second constructor argument keeps its default value
                activity.mPresenter.teachHomeWorkTo(
                    activity.scheduleId,
                    HomeWorkToData("MANUAL", homeworkName = name, questions = activity.Questions)
                ) {
                    // Only the publish action posts HomeWorkEvent(true); a temporary save posts no
                    // event.
                    EventBus.post(HomeWorkEvent(true))
                    pop.dismiss()
                    activity.finish()
                }
            })
    }
}
