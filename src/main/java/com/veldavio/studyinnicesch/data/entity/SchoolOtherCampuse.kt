package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 *@描述: 学校其他校区实体类
 */
data class SchoolOtherCampuse(
    var campusCover: String,
    var campusId: Int,
    var campusName: String,
    var courseNum: Int,
    var distance: Int,
    var score: Double,
    var tags: String,
    var teacherNum: Int
):Serializable
