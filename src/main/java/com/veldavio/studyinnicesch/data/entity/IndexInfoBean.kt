package com.veldavio.studyinnicesch.data.entity

/**
 *@description 校讯和新闻比较相似
 */
data class IndexInfoBean(
    var commentNum: Int,
    var createTime: String,
    var newsCover: String,
    var newsId: Int,
    var readNum: Int,
    var title: String
)
