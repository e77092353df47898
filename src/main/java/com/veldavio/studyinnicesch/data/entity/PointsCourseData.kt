package com.veldavio.studyinnicesch.data.entity

//积分课程详情
data class PointsCourseData(
    var courseId: Int,
    var courseName: String,
    var courseCover: String,
    var courseType: String,
    var courseCreatorName: String,
    var minCoursePrice: Double,
    var maxCoursePrice: Double,
    var salePrice: Double,
    var topIncome: Double,
    var orderNum: Int,
    var totalIncome: Double,
    var commissionRate: Double
)
