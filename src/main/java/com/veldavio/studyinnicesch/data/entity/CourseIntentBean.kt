package com.veldavio.studyinnicesch.data.entity

/**
 *
 * desc   : 课程意向分类及总数
 */
data class CourseIntentBean(
        var categories: MutableList<IntentCategory>?,
        var totalNum: Int,
)
