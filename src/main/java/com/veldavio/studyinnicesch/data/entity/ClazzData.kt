/*
 * Groups a class id and name with course name, two homework flags and a commit status string.
 */
package com.veldavio.studyinnicesch.data.entity

data class ClazzData (
    var classId: Int,
    var className: String,
    var courseName: String,
    var hasHomeworkNotPractice: Boolean,
    var hasHomeworkNotArrange: Boolean,
    var commitStatus: String
)
