/*
 * Holds one activity plus lists of banners, categories, news, brands, courses, campuses and
 * teachers; every property is mutable and non-null.
 */
package com.veldavio.studyinnicesch.data.entity

data class RecommendBean(
    var activity: RecommendActivity,
    var ausleseCampuses: List<RecommendAusleseCampuse>,
    var banners: List<BannerEntity>,
    var categories: List<CategoryBean>,
    var recommendNews: List<NewsBean>,
    var selectBrands: List<RecommendSelectBrand>,
    var selectCourses: List<RecommendSelectCourse>,
    var starTeachers: List<StarTeacher>
)
