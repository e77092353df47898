/*
 * Holds one recommended course's brand, teacher, pricing and sales fields as a mutable data class
 * without logic.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Every property is a non-null var, so equals and copy cover all nineteen fields and none may be
 * null.
 */
data class BrandRecommendCourse(
    var brandIcon: String,
    var brandName: String,
    var campusName: String,
    var categoryName: String,
    var courseCover: String,
    var courseCreatorType: String,
    var courseId: Int,
    var courseName: String,
    var courseType: String,
    var distance: Int,
    var enrollmentTarget: String,
    var jobTitle: String,
    var minCoursePrice: Int,
    var originalPrice: Int,
    var saleNum: Int,
    var salePrice: Int,
    var score: Double,
    var teacherAvatar: String,
    var teacherName: String
)
