/*
 * Handles the confirm-order tap by checking that the agreement is accepted, then choosing one of
 * three purchase paths. The choice depends on the activity's status and price. Each path builds
 * the same PayCourseReq from the activity's fields, with -1 ids and null or empty strings sent as
 * null. The request goes through the presenter's sendPayCourse, and its callback writes orderId
 * back onto the activity before anything else. Bargain and zero-price orders go straight to a
 * result screen, then close the purchase screens on timers. Paid orders first ask for a payment
 * type and then start WeChat or Alipay payment.
 */
package com.veldavio.studyinnicesch.ui.student

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.veldavio.base.common.showToast
import com.veldavio.studyinnicesch.data.entity.OrderPayData
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.data.event.BarGainsEvent
import com.veldavio.studyinnicesch.data.event.EventBus
import com.veldavio.studyinnicesch.data.protocal.PayCourseReq
import com.veldavio.studyinnicesch.utils.XpopUtil
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Holds only the activity and reads its fields when invoke runs, not when this object is created.
 * Values changed on the screen after construction are therefore still sent.
 */
class ConfirmOrderActivityInitListenerClosure4(val activity: ConfirmOrderActivity) : () -> Unit {
    override fun invoke() {
        // No request is built until isCheck is true. Otherwise the user gets a toast and nothing
        // else happens.
        if (!activity.isCheck) {
            activity.showToast("请勾选阅读并同意购课协议")
            return
        }
        when {
            // This branch is checked before price, so a "BARGAIN" order takes it even when price
            // is 0 or less. It sends an empty payment type.
            activity.status == "BARGAIN" ->
                activity.mPresenter.sendPayCourse(
                    PayCourseReq(
                        activity.courseId,
                        if (activity.classId == -1) null else activity.classId,
                        if (activity.studentId == -1) null else activity.studentId,
                        if (activity.packageId == -1) null else activity.packageId,
                        if (activity.groupId == -1) null else activity.groupId,
                        if (activity.status.isNullOrEmpty()) null else activity.status,
                        if (activity.invitationCode.isNullOrEmpty()) null else activity.invitationCode
                    ), ""
                ) { response: PayData?, orderPayStatus: OrderPayData ->
                    activity.orderId = orderPayStatus.orderId
                    // A finished bargain opens order details after 800 ms and closes screens after
                    // 1000 ms. The details screen is therefore launched before this activity
                    // finishes.
                    if (orderPayStatus.orderStatus == "FINISHED") {
                        ThreadUtils.runOnUiThreadDelayed({
                            AnkoInternals.internalStartActivity(
                                activity,
                                OrderDetailsActivity::class.java,
                                arrayOf("orderId" to activity.orderId)
                            )
                        }, 800)
                        ThreadUtils.runOnUiThreadDelayed({
                            // Each finish call runs only when that activity exists. This removes
                            // course detail and class list screens from the back stack along with
                            // this one.
                            if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), CourseDetailActivity::class.java.name)) {
                                ActivityUtils.finishActivity(CourseDetailActivity::class.java)
                            }
                            if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), ClazzsActivity::class.java.name)) {
                                ActivityUtils.finishActivity(ClazzsActivity::class.java)
                            }
                            activity.finish()
                        }, 1000)

                    } else {
                        // This event is posted before BargainInfoActivity starts. It carries the
                        // courseId and the bargainId returned by the server.
                        EventBus.post(BarGainsEvent(true))
                        AnkoInternals.internalStartActivity(
                            activity,
                            BargainInfoActivity::class.java,
                            arrayOf("courseId" to activity.courseId, "bargainId" to orderPayStatus.bargainId)
                        )
                        // The shorter 500 ms delay works here because the bargain screen was
                        // started at once rather than on a timer.
                        ThreadUtils.runOnUiThreadDelayed({
                            if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), CourseDetailActivity::class.java.name)) {
                                ActivityUtils.finishActivity(CourseDetailActivity::class.java)
                            }
                            if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), ClazzsActivity::class.java.name)) {
                                ActivityUtils.finishActivity(ClazzsActivity::class.java)
                            }
                            activity.finish()
                        }, 500)
                    }

                }
            // A non-bargain order with price 0 or less skips the payment picker. Unlike the
            // bargain path, order details is opened with isConfirm = true.
            activity.price <= 0 -> {
                activity.mPresenter.sendPayCourse(
                    PayCourseReq(
                        activity.courseId,
                        if (activity.classId == -1) null else activity.classId,
                        if (activity.studentId == -1) null else activity.studentId,
                        if (activity.packageId == -1) null else activity.packageId,
                        if (activity.groupId == -1) null else activity.groupId,
                        if (activity.status.isNullOrEmpty()) null else activity.status,
                        if (activity.invitationCode.isNullOrEmpty()) null else activity.invitationCode
                    ), ""
                ) { response: PayData?, orderPayStatus: OrderPayData ->
                    activity.orderId = orderPayStatus.orderId
                    ThreadUtils.runOnUiThreadDelayed({
                        AnkoInternals.internalStartActivity(
                            activity,
                            OrderDetailsActivity::class.java,
                            arrayOf("orderId" to activity.orderId, "isConfirm" to true)
                        )
                    }, 800)
                    ThreadUtils.runOnUiThreadDelayed({
                        if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), CourseDetailActivity::class.java.name)) {
                            ActivityUtils.finishActivity(CourseDetailActivity::class.java)
                        }
                        if (ActivityUtils.isActivityExists(AppUtils.getAppPackageName(), ClazzsActivity::class.java.name)) {
                            ActivityUtils.finishActivity(ClazzsActivity::class.java)
                        }
                        activity.finish()
                    }, 1000)

                }
            }

            else -> //支付宝    微信
                XpopUtil.showPlayView(activity) { type ->
                    activity.mPresenter.sendPayCourse(
                        PayCourseReq(
                            activity.courseId,
                            if (activity.classId == -1) null else activity.classId,
                            if (activity.studentId == -1) null else activity.studentId,
                            if (activity.packageId == -1) null else activity.packageId,
                            if (activity.groupId == -1) null else activity.groupId,
                            if (activity.status.isNullOrEmpty()) null else activity.status,
                            if (activity.invitationCode.isNullOrEmpty()) null else activity.invitationCode
                        ), type
                    ) { response: PayData?, orderPayStatus: OrderPayData ->
                        activity.orderId = orderPayStatus.orderId
                        // Only "WX" and "ALI" go on to payment, and any other type stops after
                        // orderId is stored. WeChat uses the first call's response with orderId as
                        // a string. Alipay needs a second sendPay call keyed by orderNo. For
                        // example, status "NORMAL", price 99 and type "ALI" lead to sendPayCourse,
                        // then sendPay, then aliPay.
                        when (type) {
                            "WX" -> activity.weChatPay(response, orderPayStatus.orderId.toString())
                            "ALI" ->  activity.mPresenter.sendPay(orderPayStatus.orderNo, type) {
                                    // The value that sendPay delivers to its callback is handed to
                                    // aliPay together with the same orderNo.
                                    activity.aliPay(it, orderPayStatus.orderNo)
                            }
                        }
                    }
                }
        }
    }
}
