/*
 * Shows a payment-type picker through XpopUtil and routes the choice: ALI fetches pay data for the
 * order number and passes it to aliPay, WX calls weChatPay with the order id as text, and any
 * other value is ignored.
 */
package com.veldavio.studyinnicesch.ui.adviser

import com.veldavio.studyinnicesch.utils.XpopUtil

class ReplaceOrderActivityInitListenerClosure2(private val activity: ReplaceOrderActivity) : () -> Unit {
    override fun invoke() {
        XpopUtil.showPlayView(activity) { payType ->
            when (payType) {
                "ALI" -> {
                    activity.mPresenter.sendPay(activity.orderNo, payType) {
                        activity.aliPay(it, activity.orderNo)
                    }
                }
                "WX" -> {
                    activity.weChatPay(null, activity.orderId.toString())
                }
                else -> {
                }
            }
        }
    }

}
