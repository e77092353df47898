package com.veldavio.studyinnicesch.data.entity

/**
 * 类描述：周期课时包
 */
data class CycleHourPackage(
    var courseHours: Int, //课时数量
    var coursePrice: Int, //课程价格
    var courseTimes: Int, //课程有效天数
    var originalPrice: Int //原价
)
