/*
 * Dispatches the chosen payment type. WX starts fragment.weChatPay with the order id as text. ALI
 * asks the presenter for pay data by order number and passes a non-null result to aliPay. Any
 * other value does nothing.
 */
package com.veldavio.studyinnicesch.fragment

import com.veldavio.studyinnicesch.data.entity.OrderData

/**
 * 支付类型处理
 */
internal class OrderFragmentSendPayInlinedLetLambda1(private val fragment: OrderFragment, private val item: OrderData) : (String) -> Unit {
    override fun invoke(payType: String) {
        when (payType) {
            "WX" -> fragment.weChatPay(null, item.orderId.toString())
            "ALI" -> fragment.mPresenter.sendPay(
                item.orderNo,
                payType
            ) { pay ->
                pay?.let { fragment.aliPay(it) }
            }
        }
    }
}
