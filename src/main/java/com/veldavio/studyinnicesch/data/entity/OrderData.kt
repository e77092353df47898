/*
 * Holds one order's summary as a mutable data class, so equality and copies take in every field.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * allowCommentStatus is the only field with a default: if the caller omits it, it is false.
 */
data class OrderData(
    var orderId: Int,
    var orderNo: String,
    var courseId: Int,
    var courseName: String,
    var courseCover: String,
    var courseType: String,
    var className: String,
    var courseHours: Int,
    var courseTimes: Int,
    var totalAmount: Double,
    var orderStatus: String,
    var expiredTime: String,
    var commentStatus: Boolean,
    var allowCommentStatus: Boolean = false
)
