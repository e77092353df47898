package com.veldavio.studyinnicesch.data.entity

/**
 * 品牌下的校区
 * @param campusCover 校区封面
 * @param campusId 校区ID
 * @param campusName 校区名
 * @param courseNum 课程
 * @param distance 距离
 * @param score 评分
 * @param tags 标签
 * @param teacherNum 教练
 */
data class BrandCampuse(
    var campusCover: String,
    var campusId: Int,
    var campusName: String,
    var courseNum: Int,
    var distance: Int,
    var score: Double,
    var tags: String,
    var teacherNum: Int
)
