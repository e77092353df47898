package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * 课程数据信息
 */
data class CourseDetailsData(
    var courseDetail: CourseInfoData,
    var chapters: List<ChaptersData>?
) : Serializable
