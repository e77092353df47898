/*
 * Holds one course's names, cover and type strings, an integer distance and four integer prices,
 * so no price here can hold a fractional amount.
 */
package com.veldavio.studyinnicesch.data.entity

data class RecommendClassBean(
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
    var minCoursePrice: Int,
    var originalPrice: Int,
    var salePrice: Int,
    var teacherName: String
)
