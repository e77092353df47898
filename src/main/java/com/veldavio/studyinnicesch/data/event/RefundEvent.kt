/*
 * Pairs a refund id and free-text refund status with a RefundType, which is either cancel or
 * finished.
 */
package com.veldavio.studyinnicesch.data.event

data class RefundEvent(
        var refundId:Int,
        var refundStatus:String,
        var type:RefundType
)
