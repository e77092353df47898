/*
 * Picks the end date in the same way as the start picker and stores the result in
 * `activity.endTime` and the label.
 */
package com.veldavio.studyinnicesch.ui.student

import androidx.appcompat.widget.AppCompatTextView
import com.veldavio.studyinnicesch.utils.XpopUtil

internal class AppointCourseActivityInitListenerInlinedLetLambda2(private val view: AppCompatTextView, private val activity: AppointCourseActivity) : () -> Unit {
    override fun invoke() {
        // A null end date is passed to the calendar as an empty string.
        XpopUtil.showCalenDar(activity, activity.endTime ?: "", activity.finishTime) { year, monthOfYear, dayOfMonth ->
            val currentMonthData = if (monthOfYear <= 9) "0$monthOfYear" else "$monthOfYear"
            val currentDayData = if (dayOfMonth <= 9) "0$dayOfMonth" else "$dayOfMonth"
            // Once the end date is set, the submit handler checks that it comes after `selectTime`
            // instead of clearing it to null.
            activity.endTime = "$year-$currentMonthData-$currentDayData"
            view.text = activity.endTime
        }
    }
}
