/*
 * Carries an order id, an OrderType action, a free-text order status, and a comment flag that is
 * false unless given.
 */
package com.veldavio.studyinnicesch.data.event

data class OrderEvent(
        var orderId:Int,
        var status:OrderType,
        var orderStatus:String,
        var commentStatus:Boolean=false
)
