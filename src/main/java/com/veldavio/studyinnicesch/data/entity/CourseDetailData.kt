package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * 课程数据信息
 */
data class CourseDetailData(
    var courseName: String = "",
    var courseCover: String = "",
    var onlineCourseType: String = "",
    var categoryId: Int = -1,
    var courseDetail: String = "",
    var courseContents: List<CourseContentsData>? = null,
    var salePrice: Double = 0.00,
    var originalPrice: Double = 0.00,
    var hideStatus: Boolean = false
) : Serializable
