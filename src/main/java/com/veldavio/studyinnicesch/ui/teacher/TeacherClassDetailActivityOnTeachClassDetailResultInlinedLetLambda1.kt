/*
 * Forwards each schedule it is invoked with to the activity's UI thread by posting an
 * UpLeftCurrentTask.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.data.entity.TeachLatestSchedule

// Left schedule handler
internal class TeacherClassDetailActivityOnTeachClassDetailResultInlinedLetLambda1(val activity: TeacherClassDetailActivity) : (TeachLatestSchedule) -> Unit {
    override fun invoke(it: TeachLatestSchedule) {
        // Passing this gives the task its route back to the activity.
        activity.runOnUiThread(UpLeftCurrentTask(this,it))
    }
}
