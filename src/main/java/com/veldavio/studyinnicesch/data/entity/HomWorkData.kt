/*
 * Links a course and class to its students; serializing it also needs StudentData to be
 * Serializable.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class HomWorkData(
    var courseId: Int,
    var classId: Int,
    var courseName: String,
    var className: String,
    var hasHomeworkNotPractice: Boolean,
    var students: List<StudentData>
):Serializable
