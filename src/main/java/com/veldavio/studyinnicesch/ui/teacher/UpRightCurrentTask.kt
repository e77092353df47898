/*
 * Runs on the UI thread, finds the dateClassView widget through the handler's activity and hands
 * it the captured schedule via upAddRightCurrent.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeachLatestSchedule
import com.veldavio.studyinnicesch.widget.DateScheduleView

internal class UpRightCurrentTask(private val handler: TeacherClassDetailActivityOnTeachClassDetailResultInlinedLetLambda3, private val schedule: TeachLatestSchedule): Runnable{
    override fun run() {
        // The lookup repeats on every run, so dateClassView must exist in the current layout,
        // otherwise the call fails on null.
        handler.activity.findViewById<DateScheduleView>(R.id.dateClassView).upAddRightCurrent(schedule)
    }
}
