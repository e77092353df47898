/*
 * Validates the appointment form held on the activity and, if every check passes, sends a
 * reservation request through the presenter. The checks run in a fixed order: remaining trial
 * count, chosen course, selected student rows, phone number, then date order. The first failing
 * check shows a toast and stops. On success the activity finishes; if the course detail screen is
 * open, that screen is also closed and the course screen is opened again after a delay.
 */
package com.veldavio.studyinnicesch.ui.student

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.utils.isMobilSimple
import java.text.SimpleDateFormat

internal class AppointCourseActivityInitListenerClosure3(private val activity: AppointCourseActivity) : () -> Unit {
    override fun invoke() {
        if (activity.remainAuditionNum <= 0) {
            activity.showToast("没有预约次数了")
            return
        }
        if (activity.auditionCourseId == -1) {
            activity.showToast("请选择要预约的课程")
            return
        }
        val selectStudents = arrayListOf<Int>()
        activity.box?.apply {
            (0 until childCount).forEach { index ->
                val itemView = getChildAt(index)
                if (itemView.isSelected) {
                    // Each selected row is matched to `activity.students` by position, so the
                    // children of `box` must be in the same order as that list.
                    selectStudents.add(activity.students[index].studentId)
                }
            }
        }
        if (selectStudents.isEmpty()) {
            activity.showToast("请选择预约学习号")
            return
        }
        // For example, with 2 uses remaining and 3 rows selected, the request is rejected before
        // it is sent.
        if (selectStudents.size > activity.remainAuditionNum) {
            activity.showToast("你选择的预约学习号数量超过试听剩余次数，请重新选择")
            return
        }
        // A masked number (containing "*") keeps the stored phone number
        var phone = activity.phoneNumber
        activity.etPhone?.let {
            if (!it.text!!.contains("*")) phone = it.text.toString()
        }
        if (phone.isEmpty()) {
            activity.showToast("你填写预约人手机号")
            return
        } else if (!isMobilSimple(phone)) {
            activity.showToast("你填写的手机号不合法，请重新填写")
            return
        }
        if (!activity.endTime.isNullOrEmpty()) {
            // unit 1: span in milliseconds
            val selectTimeLong = TimeUtils.getTimeSpan(activity.endTime, activity.selectTime, SimpleDateFormat("yyyy-MM-dd"), 1)
            if (selectTimeLong <= 0) {
                activity.showToast("你选择的结束日期小于开始日期，请重新选择")
                return
            }
        } else {
            // An empty string becomes null here, so `makeReserve` gets null rather than "" when no
            // end date was picked.
            activity.endTime = null
        }

        activity.mPresenter.makeReserve(activity.courseId, selectStudents, activity.auditionCourseId, activity.selectTime, activity.endTime, phone) {
            activity.showToast("预约成功")
            if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), CourseDetailActivity::class.java.name)) {
                ActivityUtils.finishActivity(CourseDetailActivity::class.java)
                activity.finish()
                // The new course screen opens 500 ms after this activity finishes; if `mData` is
                // null, no screen is opened.
                ThreadUtils.runOnUiThreadDelayed({
                    activity.mData?.run {
                        LogUtils.e(activity.courseType)
                        activity.startCoureseActivity(activity.courseType, activity.courseId)
                    }
                }, 500)
            } else {
                activity.finish()
            }
        }
    }
}
