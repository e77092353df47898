/*
 * Holds an order's payment fields plus a bargain id; every constructor argument is required.
 */
package com.veldavio.studyinnicesch.data.entity

data class OrderPayData(
    var orderId: Int,
    var bargainId: Int,
    var orderNo: String,
    var totalAmount: Double,
    var expiredTime: String,
    var orderStatus: String
)
