/*
 * Opens the student brush popup from the course schedule screen, anchored on its clView layout,
 * passing the activity's student list, the previously chosen student and a follow-up callback.
 */
package com.veldavio.studyinnicesch.ui.student

import androidx.constraintlayout.widget.ConstraintLayout
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.utils.XpopUtil

internal class CourseScheduleActivityInitViewClosure4(private val activity: CourseScheduleActivity) : () -> Unit {
    override fun invoke() {
        XpopUtil.showStudentBrushView(activity, activity.findViewById<ConstraintLayout>(R.id.clView), activity.mStudents,
                activity.mOldStudent,
                CourseScheduleActivityInitViewClosure4x1(activity))
    }
}
