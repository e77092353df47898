/*
 * Pairs one class's detail record with its list of students; both fields can be reassigned.
 */
package com.veldavio.studyinnicesch.data.entity

data class OffCourseClassDetail(
    var classDetail: ClassDetail,
    var students: List<Student>
)
