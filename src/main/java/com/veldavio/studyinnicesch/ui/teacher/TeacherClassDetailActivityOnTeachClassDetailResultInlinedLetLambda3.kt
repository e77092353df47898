/*
 * Hands each received schedule to an UpRightCurrentTask and posts it to the activity's UI thread
 * for the view update.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.data.entity.TeachLatestSchedule

// Right schedule handler
internal class TeacherClassDetailActivityOnTeachClassDetailResultInlinedLetLambda3(val activity: TeacherClassDetailActivity) : (TeachLatestSchedule) -> Unit {
    override fun invoke(it: TeachLatestSchedule) {
        // The task reads the activity through this handler.
        activity.runOnUiThread(UpRightCurrentTask(this,it))
    }
}
