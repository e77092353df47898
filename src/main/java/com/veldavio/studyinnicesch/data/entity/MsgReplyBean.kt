/*
 * Holds one reply with read-only fields: the sender's nickname and avatar, the comment id, the
 * texts, the type, the time and an Extra.
 */
package com.veldavio.studyinnicesch.data.entity

data class MsgReplyBean(
    val atAccount: String,
    val avatar: String,
    val commentId: Int,
    val content: String,
    val extra: Extra,
    val messageType: String,
    val nickname: String,
    val replyContent: String,
    val replyTime: String
)
