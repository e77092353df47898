/*
 * Carries the success step of the pay button's handler. It reaches the activity through the
 * enclosing closure and reuses that activity's courseType and courseId to open the course screen.
 * It also closes the replace-order and course detail screens and posts a PerfectOrderEvent.
 */
package com.veldavio.studyinnicesch.ui.adviser

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.event.PerfectOrderEvent
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity

// Runs after a successful purchase: closes the order screens and opens the course
internal class PerfectOrderActivityInitListenerClosure4x1(private val closure: PerfectOrderActivityInitListenerClosure4) : () -> Unit{
    override fun invoke() {
        val activity = closure.activity
        activity.showToast("购买成功")
        ActivityUtils.finishActivity(ReplaceOrderActivity::class.java)
        ActivityUtils.finishActivity(CourseDetailActivity::class.java)
        activity.startCoureseActivity(activity.courseType, activity.courseId, false, true)
        // The order screen is finished 500 ms later on the UI thread instead of at once, after the
        // course screen has been requested.
        ThreadUtils.runOnUiThreadDelayed({ activity.finish() }, 500)
        EventBus.post(PerfectOrderEvent())
    }

}
