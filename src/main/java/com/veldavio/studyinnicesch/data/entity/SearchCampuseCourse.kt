/*
 * Holds one course nested under a campus search entry, with four separate price fields as Doubles.
 */
package com.veldavio.studyinnicesch.data.entity

data class SearchCampuseCourse(
    var courseId: Int,
    var courseName: String,
    var courseType: String,
    var activityType: String,
    var minCoursePrice: Double,
    var minOriginPrice: Double,
    var originalPrice: Double,
    var salePrice: Double
)
