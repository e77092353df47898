/*
 * One offline course with its campus, category name and classNum string.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeachOfflineCourse(
    var campusId: Int,
    var campusName: String,
    var categoryName: String,
    var classNum: String,
    var courseId: Int,
    var courseName: String
)
