package com.veldavio.studyinnicesch.data.entity

/**
 * 消息通知-收到的赞实体类
 */
data class ReceivedLikedBean(
    val avatar: String,
    val commentAccount: String,
    val content: String,
    val extra: Extra,
    val likeTime: String,
    val messageType: String,
    val nickname: String
)
