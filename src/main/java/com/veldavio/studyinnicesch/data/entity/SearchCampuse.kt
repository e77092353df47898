/*
 * Describes one campus in search results, with its courses nested as SearchCampuseCourse entries
 * alongside counts.
 */
package com.veldavio.studyinnicesch.data.entity

data class SearchCampuse(
    var campusCover: String,
    var campusId: Int,
    var campusName: String,
    var courseNum: Int,
    var courses: List<SearchCampuseCourse>,
    var distance: Int,
    var score: Double,
    var tags: String,
    var teacherNum: Int
)
