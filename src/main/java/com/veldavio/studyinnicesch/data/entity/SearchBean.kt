/*
 * Groups one search response into six separately typed result lists, each declared non-nullable.
 */
package com.veldavio.studyinnicesch.data.entity

data class SearchBean(
    var brands: List<RecommendBrandBean>,
    var campuses: List<SearchCampuse>,
    var courses: List<AllCourseBean>,
    var news: List<SearchNew>,
    var students: List<SearchStudent>,
    var teachers: List<SearchTeacher>
)
