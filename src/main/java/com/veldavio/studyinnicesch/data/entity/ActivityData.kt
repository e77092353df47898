/*
 * Describes one course in an activity list, with mutable price, sales and audition figures.
 */
package com.veldavio.studyinnicesch.data.entity

data class ActivityData(
    var courseId: Int,
    var courseName: String,
    var courseCover: String,
    var saleNum: Int,
    var salePrice: Double,
    var totalAuditionNum: Int
)
