/*
 * Holds one online course's listing data as mutable, non-null properties: its identity, names,
 * four integer prices, sale count, score, and teacher, brand and campus details.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * As a data class, its equality, hashing and copy use all seventeen constructor properties.
 */
data class OnlineCourse(
    var brandName: String,
    var categoryName: String,
    var courseCover: String,
    var courseCreatorType: String,
    var courseId: Int,
    var courseName: String,
    var jobTitle: String,
    var minOriginPrice: Int,
    var originalPrice: Int,
    var minCoursePrice: Int,
    var salePrice: Int,
    var saleNum: Int,
    var score: Double,
    var teacherAvatar: String,
    var brandIcon: String,
    var campusName: String,
    var teacherName: String
)
