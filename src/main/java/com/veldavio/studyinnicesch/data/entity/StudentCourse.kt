/*
 * Holds one course record as a plain mutable data class, with its teachers nested as a list of
 * TeacherMain, so equality, hashing and copy cover all fields.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * All 24 constructor properties are non-null and have no defaults, so every value, including the
 * teachers list, must be supplied at construction.
 */
data class StudentCourse(
    var brandIcon: String,
    var brandName: String,
    var campusName: String,
    var categoryName: String,
    var courseCover: String,
    var courseCoverText: String,
    var courseCoverName: String,
    var courseCreatorType: String,
    var courseId: Int,//课程 ID
    var courseName: String,
    var activityType: String,//活动类型
    var courseType: String,//课程类型
    var distance: Int,
    var enrollmentTarget: String,
    var maxCoursePrice: Int,
    var minCoursePrice: Int,
    var minOriginPrice: Int,
    var originalPrice: Int,
    var saleNum: Int,
    var salePrice: Int,
    var score: Double,//评分
    var studyStatus: String,//学习状态
    var teacherName: String,
    var teachers: List<TeacherMain>
)
