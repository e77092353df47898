package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * 功能描述: 体验课详情
 */
data class AuditionDetailData(
    var students: List<StudentsData>,
    var includeCampuses: List<IncludeCampusesData>?,
    var includeCourses: List<IncludeCoursesData>?,
    var otherInfo: OtherInfoData
) : Serializable //孩子信息和体验课信息
