package com.veldavio.studyinnicesch.data.entity

/**
 * 退款列表
 **/
data class AfterSalesData(
    var refundId:Int,
    var courseId:Int,
    var courseName:String,
    var courseCover:String,
    var className:String,
    var eliminateTimes:Int,
    var refundableTimes:Int,
    var returnAmount:Double,
    var refundStatus:String
)
