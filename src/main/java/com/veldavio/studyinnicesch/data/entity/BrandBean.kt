/*
 * Groups one brand's details with its campuses, updates, news, recommended courses and star
 * teachers.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * All six properties are non-null, so each must be supplied when constructing.
 */
data class BrandBean(
    var brandDetail: BrandDetail, //品牌详情
    var campuses: List<RecommendSchoolBean>,//校区信息
    var moments: List<BrandMoment>, //品牌动态
    var news: List<NewsBean>, //品牌资讯
    var recommendCourses: List<AllCourseBean>, //品牌推荐课
    var starTeachers: List<StarTeacher> //明星教练
)
