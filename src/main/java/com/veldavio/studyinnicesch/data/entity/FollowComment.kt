package com.veldavio.studyinnicesch.data.entity

data class FollowComment(
    //用户头像
    var avatar: String,
    //评论id
    var commentId: Int,
    //用户id
    var accountId: Int,
    //评论内容
    var content: String,
    //创建时间
    var createTime: String,
    //用户昵称
    var nickname: String,
    var selfStatus: Boolean,
    //回复列表
    var replies: List<Reply>
)
