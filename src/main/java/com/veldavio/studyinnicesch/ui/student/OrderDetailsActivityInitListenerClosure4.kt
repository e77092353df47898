/*
 * Runs the order's main action by branching on activity.status. An unpaid order opens a payment
 * picker. An order waiting for a group opens InviteGroupActivity with group and course details
 * from mBean. Every other status opens the course through startCoureseActivity.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.common.startCoureseActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import org.jetbrains.anko.startActivity

/**
 * 按订单状态：支付、查看拼团或进入课程
 */
class OrderDetailsActivityInitListenerClosure4(private val activity: OrderDetailsActivity) : () -> Unit {

    override fun invoke() {
        when (activity.status) {
            "NOT_PAY" -> {
                //待支付
                XpopUtil.showPlayView(activity) { str ->
                    when (str) {
                        "WX" -> {
                            // WeChat payment starts directly from orderId.
                            activity.weChatPay(null, "${activity.orderId}")
                        }
                        "ALI" -> {
                            // Alipay first sends orderNo and the "ALI" choice to the presenter,
                            // then hands the callback result to aliPay.
                            activity.mPresenter.sendPay(activity.orderNo, str) {
                                activity.aliPay(it)
                            }
                        }
                    }
                }
            }
            "WAIT_GROUP" -> { activity.mBean?.let {
                   // If mBean is not loaded yet, this does nothing. Because waitGroup and
                   // activityConfig are read with safe calls, their extras can be null.
                   activity.startActivity<InviteGroupActivity>(
                          "groupMembers" to it.waitGroup?.groupMembers,
                          "remainNum" to it.waitGroup?.remainNum,
                          "rule" to it.activityConfig?.activityRule,
                          "createTime" to it.orderDetail.createTime,
                          "orderId" to activity.orderId,
                          "courseId" to it.orderDetail.courseId,
                         "courseCover" to it.orderDetail.courseCover,
                         "courseName" to it.orderDetail.courseName)
               }
            }
            else -> {
                // 去学习
                activity.mBean?.let {
                    // If mBean is null, this also does nothing.
                    activity.startCoureseActivity(it.orderDetail.courseType,it.orderDetail.courseId)
                }
            }
        }
    }
}
