/*
 * Holds one course record as a mutable data class; equality, hashing and copy cover all fields.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Only activityType may be null.
 */
data class PreferenceCourse(
    var brandName: String,
    var campusName: String,
    var categoryName: String,
    var courseCover: String,
    var courseCreatorType: String,
    var courseType: String,
    var courseId: Int,
    var score: Double,
    var courseName: String,
    var activityType: String?,
    var distance: Int,
    var salePrice: Int,
    var originalPrice: Int,
    var minCoursePrice: Int,
    var minOriginPrice: Int
)
