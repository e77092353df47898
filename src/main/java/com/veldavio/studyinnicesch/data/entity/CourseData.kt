package com.veldavio.studyinnicesch.data.entity

/**
 * 课程列表数据
 */
data class CourseData(
    var courseId: Int,
    var courseType: String,
    var courseName: String,
    var courseCover: String,
    var topIncome: Double
)
