/*
 * Holds one news item: text, publisher details, counters, cover, video fields, and like and
 * collect status flags.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Every property is a non-null var.
 */
data class NewsDetail(
    var commentNum: Int,
    var content: String,
    var createTime: String,
    var likeNum: Int,
    var newsCover: String,
    var newsId: Int,
    var newsType: String,
    var accountId: Int,
    var accountRole: String,
    var publisher: String,
    var publisherAvatar: String,
    var readNum: Int,
    var title: String,
    var videoDuration: Int,
    var videoUrl: String,
    var likeStatus: Boolean,
    var collectStatus: Boolean
)
