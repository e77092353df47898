package com.veldavio.studyinnicesch.data.entity

/**
 *@description 搜索得到的资讯
 *@param commentNum 评论数
 *@param createTime 创建时间
 *@param newsCover 新闻主图
 *@param newsId 新闻id
 *@param publisher 发表者
 *@param readNum 阅读数
 *@param title 标题
 *@param newsType 新闻类型
 */

data class SearchNew(
    var commentNum: Int,
    var createTime: String,
    var newsCover: String,
    var newsId: Int,
    var publisher: String,
    var readNum: Int,
    var title: String,
    var newsType: String
)
