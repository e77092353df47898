/*
 * Holds a fixed-hour package's hours, session count, and current and original prices.
 */
package com.veldavio.studyinnicesch.data.entity

data class FixedHourPackage(

    //课时数
    var courseHours: Int,
    //现价
    var coursePrice: Int,
    //次数
    var courseTimes: Int,
    //原价
    var originalPrice: Int
)
