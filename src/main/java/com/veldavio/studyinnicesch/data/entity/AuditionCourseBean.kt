/*
 * Groups purchase details, a comment, course details and a list of excluded courses for one
 * audition course, with no defaults.
 */
package com.veldavio.studyinnicesch.data.entity

data class AuditionCourseBean(
    var buyDetail: BuyDetail,
    var comment: CourseComment,
    var courseDetail: AuditionCourseDetail,
    var excludeCourses: List<ExcludeCourse>
)
