/*
 * Carries one course's id, name, category, cover and its lowest sale and original prices.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * Implements Serializable, so any field added later must also be serializable.
 */
data class IncludeCoursesData(
    var courseId: Int,
    var courseName: String,
    var categoryName: String,
    var courseCover: String,
    var minCoursePrice: Double,
    //划线价
    var minOriginPrice: Double
) : Serializable
