/*
 * Save action for the back-press prompt. It rejects an empty homework name with a toast. Otherwise
 * it submits the activity's Questions as MANUAL homework for scheduleId, and on success dismisses
 * the popup, posts HomeWorkEvent(true) and finishes.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.data.entity.HomeWorkToData
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.HomeWorkEvent
import com.veldavio.studyinnicesch.widget.pop.SaveTipPopView

internal class ImmediatelyActivityOnBackPressedClosure2(val owner: ImmediatelyActivity) : Function2<SaveTipPopView, String, Unit> {
    override fun invoke(pop: SaveTipPopView, jobname: String) {
        if (jobname.isNullOrEmpty()) {
            showToast(owner, "作业名称不能为空")
            return
        }
        owner.mPresenter.teachHomeWorkTo(owner.scheduleId,
            HomeWorkToData(
                "MANUAL", 0, jobname, owner.Questions
            ), {
                pop.dismiss()
                EventBus.post(HomeWorkEvent(true))
                owner.finish()
            }
        )
    }

}
