/*
 * Mutable record of one class and its course; studentNum is stored apart from students and never
 * checked against the list's size.
 */
package com.veldavio.studyinnicesch.data.entity

data class OffCourseClass(
    var classId: Int,
    var className: String,
    var courseId: Int,
    var studentNum: Int,
    var courseName: String,
    var students: List<Student>
)
