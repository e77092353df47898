/*
 * Makes the campus and course rows open `AppointCampusActivity` for a result. The campus row uses
 * request code 189 and passes `mData`. The course row uses request code 188 and passes
 * `oldCampus`, so a campus must be chosen before a course can be picked.
 */
package com.veldavio.studyinnicesch.ui.student

import androidx.constraintlayout.widget.ConstraintLayout
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.R
import org.jetbrains.anko.startActivityForResult

internal class AppointCourseActivityInitViewClosure2(private val activity: AppointCourseActivity) : Runnable {
    override fun run() {
        activity.findViewById<ConstraintLayout>(R.id.cl_campus).onClick {
            // If `mData` is null, tapping the campus row does nothing.
            activity.mData?.run {
                activity.startActivityForResult<AppointCampusActivity>(189, "isCampus" to true, "data" to this)
            }
        }
        activity.findViewById<ConstraintLayout>(R.id.cl_course).onClick {
            if (activity.oldCampus == null) {
                activity.showToast("请先选择校区")
            } else {
                activity.oldCampus?.run {
                    activity.startActivityForResult<AppointCampusActivity>(188, "isCampus" to false, "data" to this)
                }
            }
        }
    }
}
