/*
 * Holds one news item's display fields as a mutable data class.
 */
package com.veldavio.studyinnicesch.data.entity

data class BrandNew(
    var commentNum: Int,
    var createTime: String,
    var newsCover: String,
    var newsId: Int,
    var readNum: Int,
    var title: String
)
