/*
 * When invoked, shows XpopUtil.showDecorate with two callbacks. One opens JobLibraryActivity and
 * the other opens ImmediatelyActivity, each passing the activity's scheduleId and then dismissing
 * the popup.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.veldavio.studyinnicesch.utils.XpopUtil
import org.jetbrains.anko.startActivity

internal class TeacherHomeWorkActivityInitListenerClosure7(private val activity: TeacherHomeWorkActivity) : () -> Unit {
	override fun invoke() {
		XpopUtil.showDecorate(
			activity,
			{
				activity.startActivity<JobLibraryActivity>("scheduleId" to activity.scheduleId)
				it.dismiss()
			},
			{
				activity.startActivity<ImmediatelyActivity>("scheduleId" to activity.scheduleId)
				it.dismiss()
			}
		)
	}
}
