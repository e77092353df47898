package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * 课程目录章节
 */
data class CourseContentsData(
    var contentType: String,
    var content: String
) : Serializable
