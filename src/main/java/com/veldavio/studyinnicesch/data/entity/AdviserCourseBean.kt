/*
 * Describes one course as a flat, mutable data class: names and cover, campus, type labels, four
 * integer price figures, a Double score and an audition count.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Not Serializable; generated equals and hashCode compare all thirteen properties.
 */
data class AdviserCourseBean(var categoryName: String,
                             var courseCover: String,
                             var courseId: Int,
                             var courseName: String,
                             var campusName: String,
                             var courseType: String,
                             var activityType: String,
                             var minOriginPrice: Int,
                             var minCoursePrice: Int,
                             var originalPrice: Int,
                             var salePrice: Int,
                             var score: Double,
                             var totalAuditionNum: Int)
