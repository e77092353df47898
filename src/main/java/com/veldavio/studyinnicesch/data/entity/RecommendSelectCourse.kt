/*
 * Holds one recommended course with its price, sale and distance figures as integers; only
 * activityType may be null.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * As a data class, its equals, hashCode, toString and copy cover all seventeen constructor
 * properties.
 */
data class RecommendSelectCourse(
    var brandName: String,
    var campusName: String,
    var categoryName: String,
    var courseCover: String,
    var courseCreatorType: String,
    var courseId: Int,
    var courseName: String,
    var courseType: String,
    var distance: Int,
    var maxCoursePrice: Int,
    var minOriginPrice: Int,
    var minCoursePrice: Int,
    var originalPrice: Int,
    var activityType: String?,
    var salePrice: Int,
    var saleNum: Int,
    var teacherName: String
)
