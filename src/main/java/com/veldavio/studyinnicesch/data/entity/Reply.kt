package com.veldavio.studyinnicesch.data.entity

/**
 * 二级评论
 */
data class Reply(
    var atAccount: String,
    var avatar: String,
    var commentId: Int,
    var accountId: Int,
    var content: String,
    var createTime: String,
    var nickname: String,
    var selfStatus: Boolean
)
