package com.veldavio.studyinnicesch.data.entity

/**
 *@description 关注返回对象
 */
data class IndexFollowBean(
    var accountId: Int,         // 发布者Id
    var accountRole: String,    // 发布者职称
    var avatar: String,         // 发布者头像
    var commentNum: Int,        // 评论数量
    var content: String,        // 内容
    var createTime: String,     // 发布时间
    var comments: List<FollowLatestComment>,      //最新评论
    var likeNum: Int,           // 点赞数
    var likeStatus: Boolean,    // 是否点赞
    var outcomeStatus: Boolean,
    var momentId: Int,           // 动态Id
    var momentUrls: String,      // 动态地址
    var momentType: String,      // 动态类型
    var nickname: String,       // 发布者昵称
    var topics: String         // 动态主题
)
