/*
 * Groups one SchoolCampusDetail with five lists of related entries into one Serializable data
 * class.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * Java serialization also needs every referenced element type to be serializable at runtime.
 */
data class SchoolBean(
        var campusDetail: SchoolCampusDetail,
        var moments: List<SchoolMoment>,
        var news: List<NewsBean>,
        var otherCampuses: List<SchoolOtherCampuse>,
        var recommendCourses: List<SchoolRecommendCourse>,
        var starTeachers: List<StarTeacher>
        ):Serializable
