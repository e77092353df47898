/*
 * Holds one course-hour package: hours, times, price and original price, plus activity type,
 * price, rule, date strings and participation flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class HourPackagesData(

    var packageId: Int ,
    //课程课时
    var courseHours: Int ,
    var courseTimes: Int ,
    var coursePrice: Double ,
    var originalPrice: Double ,
    var activityType: String ,
    var activityPrice: Double ,
    var bulkNum: Int ,
    var activityRule: String ,
    var startDate: String,
    var endDate: String,
    var activityParticipateStatus: Boolean
)
