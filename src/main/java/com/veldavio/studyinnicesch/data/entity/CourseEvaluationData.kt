package com.veldavio.studyinnicesch.data.entity

/**
 * 课程评论
 */
data class CourseEvaluationData(
    var commentNum: Int,
    var score: Double,
    var comments: List<CourseCommentBean>
)
