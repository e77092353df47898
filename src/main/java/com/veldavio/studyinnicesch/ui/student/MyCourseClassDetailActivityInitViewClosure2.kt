/*
 * Handles a tap on a student row. If that row is not already checked, it clears every row's check
 * flag, marks the tapped row and stores its studentId on the activity. When the student has a
 * latestSchedule, it also records its scheduleId, shows it in the DateClassView and asks the
 * activity's lastData and nextData for the surrounding data.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.widget.DateClassView

// Selects the tapped student and shows that student's latest schedule
internal class MyCourseClassDetailActivityInitViewClosure2(val activity: MyCourseClassDetailActivity) : (BaseQuickAdapter<*, *>, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Tapping the row that is already checked does nothing, so the view and data are not
        // reloaded.
        if (!activity.adapterStudent.data[position].isCheck) {
            for (item in activity.adapterStudent.data) {
                item.isCheck = false
            }
            activity.adapterStudent.data[position].isCheck = true
            activity.adapterStudent.notifyDataSetChanged()
            activity.studentId = activity.adapterStudent.data[position].studentId
            // With no latestSchedule, studentId changes but curScheduleId and the DateClassView
            // keep their previous values.
            activity.adapterStudent.data[position].latestSchedule?.let {
                activity.curScheduleId = it.scheduleId
                activity.findViewById<DateClassView>(R.id.dateClassView)
                    .upDataCurrent(it)
                activity.lastData(
                    MyCourseClassDetailActivityInitViewSpecialInlinedLetLambda2x1(activity),
                    MyCourseClassDetailActivityInitViewSpecialInlinedLetLambda2x2(activity)
                )
                // On success, nextData's result is added on the right of the view; the second
                // callback marks that there is no right-side data.
                activity.nextData({
                    activity.findViewById<DateClassView>(R.id.dateClassView)
                        .upAddRightCurrent(it)
                }, {
                    activity.findViewById<DateClassView>(R.id.dateClassView)
                        .noRightData()
                })
            }
        }
    }
}
