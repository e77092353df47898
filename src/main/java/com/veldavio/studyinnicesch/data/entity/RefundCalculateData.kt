package com.veldavio.studyinnicesch.data.entity

data class RefundCalculateData (
    var courseId: Int, // 课程id
    var courseName: String, // 课程名称
    var className: String, // 班级
    var courseHours: Int, // 课程课时
    var courseTimes: Int, // 课程次数


    var totalAmount: Double, // 课程总金额
    var payAmount: Double, // 购课金额
    var refundAmount: Double, // 网校退款
    var fineAmount: Double, // 机构罚金

    var returnAmount: Double, // 实际退款

    var eliminateTimes: Int, // 消耗次数
    var remainCourseTimes: Int, // 退款后剩余次数
)
