package com.veldavio.studyinnicesch.data.entity

/**
 * 精选校区数据
 */
data class RecommendAusleseCampuse(
    var campusCover: String,
    var campusId: Int,
    var campusName: String,
    var courseNum: Int,
    var distance: Int,
    var score: Double,
    var tags: String,
    var teacherNum: Int
)
