package com.veldavio.studyinnicesch.data.entity

/**
 * @desc  预览课程信息
 */
data class PreCourseDetailData(
    var courseId: Int,
    var courseName: String,
    var courseCover: String,
    var courseDetail: String,
    var purchaseNotes: String,
    var saleNum: Int,
    var totalAuditionNum: Int,
    var originalPrice: Double,
    var salePrice: Double,
    var collectStatus: Boolean,
    var saleStatus: Boolean,
    var platformImId: String

)
