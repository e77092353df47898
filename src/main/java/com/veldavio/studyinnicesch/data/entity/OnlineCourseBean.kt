/*
 * Bundles a course's chapter list, one comment object and its detail record into one value.
 */
package com.veldavio.studyinnicesch.data.entity

data class OnlineCourseBean(
    var chapters: List<Chapter>,
    var comment: CourseComment,
    var courseDetail: OnlineCourseDetail
)
