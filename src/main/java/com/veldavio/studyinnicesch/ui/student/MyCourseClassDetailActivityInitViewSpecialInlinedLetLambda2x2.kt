/*
 * No-argument callback that marks the activity's DateClassView as having no data to the left.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.widget.DateClassView

class MyCourseClassDetailActivityInitViewSpecialInlinedLetLambda2x2(private val activity: MyCourseClassDetailActivity) : () -> Unit  {
   override fun invoke() {
        activity.findViewById<DateClassView>(R.id.dateClassView).noLeftData()
    }
 }
