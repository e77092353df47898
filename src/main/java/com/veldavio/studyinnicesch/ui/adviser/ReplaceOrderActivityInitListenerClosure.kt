/*
 * Asks the presenter for the order's status and, only when it equals WAIT_COMPLETE, opens
 * PerfectOrderActivity with the course type, order id and course id; any other status shows a
 * toast asking the user to pay first.
 */
package com.veldavio.studyinnicesch.ui.adviser

import com.veldavio.base.common.showToast
import org.jetbrains.anko.startActivity

class ReplaceOrderActivityInitListenerClosure(private val activity: ReplaceOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.mPresenter.sendOrderStatus(activity.orderId) {
            if (it.orderStatus == "WAIT_COMPLETE") {
                //订单确认支付完成
                activity.startActivity<PerfectOrderActivity>("courseType" to activity.courseType, "orderId" to activity.orderId, "courseId" to activity.courseId)
            } else {
                activity.showToast("订单还未支付，请支付后再点击支付完成按钮进入完善信息页面")
            }
        }
    }

}
