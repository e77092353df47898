package com.veldavio.studyinnicesch.data.entity

data class Course(
    val courseId: Int, // 课程id
    val courseName: String, // 课程名称
    val courseType: String, // 课程类型
    val activityType: String, // 活动类型
    val minCoursePrice: Double, // 最低课程价格
    val minOriginPrice: Double, // 最低原价
    val originalPrice: Double, // 原价
    val salePrice: Double // 售价
)
