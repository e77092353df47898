package com.veldavio.studyinnicesch.data.entity

/**
 *@描述: 学校新闻实体类
 */
data class SchoolNew(
    var commentNum: Int,
    var createTime: String,
    var newsCover: String,
    var newsId: Int,
    var readNum: Int,
    var title: String
)
