/*
 * Holds one recommended campus; tags and courses are nullable, so readers must handle their
 * absence.
 */
package com.veldavio.studyinnicesch.data.entity

data class RecommendSchoolBean(
    var campusCover: String,
    var campusId: Int,
    var campusName: String,
    var courseNum: Int,
    var distance: Int,
    var score: Double,
    var tags: String?,
    var teacherNum: Int,
    var courses:List<SearchCampuseCourse>?
)
