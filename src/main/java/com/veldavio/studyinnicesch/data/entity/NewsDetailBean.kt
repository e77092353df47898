/*
 * Groups one news item's detail with its comments and recommended videos.
 */
package com.veldavio.studyinnicesch.data.entity

data class NewsDetailBean(
    var comments: List<NewsComment>,
    var newsDetail: NewsDetail,
    var recommendVideos: List<RecommendVideo>
)
