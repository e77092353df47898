package com.veldavio.studyinnicesch.data.entity

data class FollowMomentDetail(
    //用户id
    var accountId: Int,
    //评价量  共有多少条评价
    var commentNum: Int,
    //动态内容
    var content: String,
    //创建时间
    var createTime: String,
    var outcomeStatus: Boolean,
    //点赞量
    var likeNum: Int,
    //动态id
    var momentId: Int,
    //动态图片
    var momentUrls: String,
    //动态类型
    var momentType: String,
    //用户昵称
    var nickname: String,
    //用户头像
    var avatar: String,
    //动态话题
    var topics: String,
    //标识赞的状态  true为已经点赞
    var likeStatus: Boolean
)
