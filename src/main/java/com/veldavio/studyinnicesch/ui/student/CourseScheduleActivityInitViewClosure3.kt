/*
 * Opens the campus filter popup anchored to clView with the current and previous campus. When a
 * campus is picked it marks tvLeftDialog selected and shows the chosen text. It also stores
 * campusId and the returned previous campus on the activity, then reloads the schedule.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.XpopUtil

/**
 * <p>
 * 课程表页面的刷选按钮的显示刷选对话框
 *
 */
internal class CourseScheduleActivityInitViewClosure3(val activity: CourseScheduleActivity) : () -> Unit {
    override fun invoke() {
        XpopUtil.showBrushView(activity, activity.findViewById<ConstraintLayout>(R.id.clView), activity.mCampus, activity.mOldCampus) { campusId, text, oldCampus ->
            // 选择校区后刷新课程表
            var view = activity.findViewById<TextView>(R.id.tvLeftDialog) as TextView
            view.isSelected = true

            view = activity.findViewById<TextView>(R.id.tvLeftDialog) as TextView
            view.text = text
            activity.campusId = campusId
            activity.mOldCampus = oldCampus
            // Reloading runs last, so it sees the new campusId.
            activity.reInitDate()
        }
    }
}
