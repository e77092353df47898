/*
 * Holds one course listing's display, pricing and sales fields as a plain mutable value with no
 * behaviour of its own.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Only activityType may be null; data-class equality and hashCode compare all fifteen properties.
 */
data class NewCourse(
    var brandName: String,
    var campusName: String,
    var categoryName: String,
    var courseCover: String,
    var courseCreatorType: String,
    var courseId: Int,
    var courseName: String,
    var courseType: String,
    var activityType: String?,
    var distance: Int,
    var minOriginPrice: Int,
    var minCoursePrice: Int,
    var originalPrice: Int,
    var saleNum: Int,
    var salePrice: Int
)
