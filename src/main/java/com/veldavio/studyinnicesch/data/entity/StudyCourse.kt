/*
 * Holds a course's id, name, category, type and creation time, plus extra details that may be
 * null.
 */
package com.veldavio.studyinnicesch.data.entity

data class StudyCourse(
    var categoryName: String,
    var courseId: Int,
    var courseName: String,
    var courseType: String,
    var createTime: String,
    var extra: StudyCourseExtra?
)
