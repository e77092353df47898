/*
 * Second popup action with the same flow as the other back-press closure. It differs in two ways:
 * it commits with HomeworkReq(true, answer), and it does not log the answer. The page closes
 * inside the commit callback, or at once if the current fragment is not a HomeWordFragment.
 */
package com.veldavio.studyinnicesch.ui.student

import androidx.viewpager2.widget.ViewPager2
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.SubmitEvent
import com.veldavio.studyinnicesch.data.protocal.HomeworkReq
import com.veldavio.studyinnicesch.fragment.HomeWordFragment
import com.veldavio.studyinnicesch.widget.pop.CenterPopView

/**
 * Commits the current fragment's answer with HomeworkReq(true, ...) and then leaves the page.
 */
class AfterHomeWordActivityOnBackPressedClosure2(val activity: AfterHomeWordActivity) :
    Function1<CenterPopView, Unit> {
    override fun invoke(it: CenterPopView) {
        // Same mapping as before: pager item n maps to fragments[n + 1], for example item 2 maps
        // to fragments[3].
        val homeWordFragment = activity.supportFragmentManager.fragments.get(
            1 + activity.findViewById<ViewPager2>(R.id.vp_home_word).currentItem
        )
        if (homeWordFragment is HomeWordFragment) {
            activity.mPresenter.commitHomework(
                activity.classId,
                homeWordFragment.scheduleId,
                activity.studentId,
                homeWordFragment.getHomeWorkId(),
                HomeworkReq(
                    true,
                    homeWordFragment.getAnswer()
                )
            ) {
                EventBus.post(SubmitEvent())
                activity.finish()
            }
        } else {
            // No commit happens here, and no SubmitEvent is posted.
            activity.finish()
        }
    }

}
