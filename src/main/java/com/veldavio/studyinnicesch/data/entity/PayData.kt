/*
 * Holds ten mutable string fields as a data class, and overrides toString to print all of them,
 * each labelled by its name.
 */
package com.veldavio.studyinnicesch.data.entity

data class PayData(
    var appId: String,
    var nonceStr: String,
    var `package`: String,
    var partnerId: String,
    var prepayId: String,
    var sign: String,
    var signStr: String,
    var timestamp: String,
    var prepayUrl: String,
    var qrcode: String
) {
    override fun toString(): String {
        // Backticks escape the keyword package in this template.
        return "PayData(appId=$appId, nonceStr=$nonceStr, package=${`package`}, partnerId=$partnerId, prepayId=$prepayId, sign=$sign, signStr=$signStr, timestamp=$timestamp, prepayUrl=$prepayUrl, qrcode=$qrcode)"
    }
}
