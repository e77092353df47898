/*
 * Holds one bargain entry's course, package and order ids, Double price amounts, remaining
 * participant count, status text and end time kept as a String.
 */
package com.veldavio.studyinnicesch.data.entity

data class BarGainsData(
    var bargainId: Int,
    var endTime: String,
    var courseId: Int,
    var courseCover: String,
    var courseName: String,
    var className: String,
    var bargainedPrice: Double,
    var bargainPrice: Double,
    var remainBargainPrice: Double,
    var packageId: Int,
    var courseHours: Int,
    var courseTimes: Int,
    var orderId: Int,
    var avatar: String,
    var remainParticipantNum: Int,
    var bargainStatus: String
)
