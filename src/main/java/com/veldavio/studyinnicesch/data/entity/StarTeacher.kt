package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * 本校教师
 */
data class StarTeacher(
    var followStatus: Boolean,
    var signature: String?,
    var teacherAvatar: String,
    var teacherId: Int,
    var teacherName: String,
    var teachingAge: Int,
    var teachingCategories: String,
    var teachingCourseCategories: String?,
    var techerId: Int
):Serializable
