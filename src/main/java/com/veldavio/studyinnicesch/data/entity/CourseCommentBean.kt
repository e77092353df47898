package com.veldavio.studyinnicesch.data.entity

/**
 * 课程评论
 */
data class CourseCommentBean(
    var avatar: String,
    var content: String,
    var createTime: String,
    var nickname: String,
    var score: Float
)
