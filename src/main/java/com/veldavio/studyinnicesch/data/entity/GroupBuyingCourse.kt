/*
 * Holds one course listing: its text fields, plus the lowest course price and original price as
 * integers.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Being a data class, equality, hashCode and copy all work over all ten fields.
 */
data class GroupBuyingCourse(
        var brandName: String,
        var campusName: String,
        var categoryName: String,
        var courseCover: String,
        var courseCreatorType: String,
        var courseId: String,
        var courseName: String,
        var distance: String,
        var minCoursePrice: Int,
        var minOriginPrice: Int

)
