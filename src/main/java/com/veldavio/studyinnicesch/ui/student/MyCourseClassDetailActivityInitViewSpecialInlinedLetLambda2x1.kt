/*
 * Callback that takes a SchedulesAction and adds it to the left of the activity's DateClassView,
 * as onLast's success branch does.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SchedulesAction
import com.veldavio.studyinnicesch.widget.DateClassView

class MyCourseClassDetailActivityInitViewSpecialInlinedLetLambda2x1(private val activity: MyCourseClassDetailActivity) : (SchedulesAction) -> Unit  {

    override fun invoke(it: SchedulesAction) {
        activity.findViewById<DateClassView>(R.id.dateClassView).upAddLeftCurrent(it)
    }
}
