package com.veldavio.studyinnicesch.data.entity

data class RecommendVideo (
    var commentNum: String, // 评论数
    var createTime: String, // 文章时间
    var newsCover: String, // 文章封面
    var newsId: Int, // 文章编号
    var publisher: String, // 文章发布者
    var readNum: Int, // 阅读量
    var title: String, // 文章标题
)
