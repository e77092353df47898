package com.veldavio.studyinnicesch.data.entity

/**
 * 功能描述: 体验课程详情
 */

data class AuditionCourseDetail(
    var brandIcon: String,
    var brandName: String,
    var campusName: String,
    var categoryName: String,
    var courseCover: String,
    var courseCreatorType: String,
    var courseDetail: String,
    var courseId: Int,
    var courseName: String,
    var distance: Int,
    var originalPrice: Int,
    var purchaseNotes: String,
    var saleNum: Int,
    var salePrice: Int,
    var score: Double,
    var totalAuditionNum: Int
)
