/*
 * Holds one comment as mutable, non-null fields: author, text, counts, like and self status flags,
 * and nested replies.
 */
package com.veldavio.studyinnicesch.data.entity

data class NewsComment(
    var avatar: String,
    var accountId: Int,
    var commentId: Int,
    var commentNum: Int,
    var content: String,
    var createTime: String,
    var likeNum: Int,
    var nickname: String,
    var replies: List<Reply>,
    var isLikedSelected: Boolean,
    var selfStatus: Boolean
)
