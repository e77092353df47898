/*
 * Callback for the middle filter: it stores the chosen student id and the returned previous
 * student, marks tvMid selected, shows the chosen text and reloads the schedule.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.TextView

import com.veldavio.studyinnicesch.R

/**
 * <p>
 * 课程表页面中对话框回调中刷选，点击中部区域的回调
 *
 */
internal class CourseScheduleActivityInitViewClosure4x1(val activity: CourseScheduleActivity) : (Int, String, Int) -> Unit {
    override fun invoke(mStudentId: Int, text: String, oldStudent: Int) {

        activity.studentId = mStudentId

        var view = activity.findViewById<TextView>(R.id.tvMid)
        view.isSelected = true

        view = activity.findViewById<TextView>(R.id.tvMid)
        view.text = text

        activity.mOldStudent = oldStudent
        // Runs after studentId is set, so the reload uses the new filter.
        activity.reInitDate()
    }
}
