/*
 * Holds one online course's details as a mutable record: course, pricing, sales, campus, brand and
 * teacher fields, with prices, distance and counts as integers.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * No property has a default or is nullable, so each must be given at construction.
 */
data class OnlineCourseDetail(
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
    var jobTitle: String,
    var minOriginPrice: Int,
    var salePrice: Int,
    var minCoursePrice: Int,
    var originalPrice: Int,
    var purchaseNotes: String,
    var saleNum: Int,
    var teacherAvatar: String,
    var teacherName: String,
    var teachingAge: Int
)
