/*
 * Holds an order's id, number, total amount, expiry time and two QR-code strings.
 */
package com.veldavio.studyinnicesch.data.entity

data class ReplaceData(
    var orderId: Int,
    var orderNo: String,
    var totalAmount: Double,
    var expiredTime: String,
    var aliQrcode: String,
    var wxQrcode: String
)
