/*
 * Immutable data class holding one record's content, moment, news, publisher and comment fields;
 * equality and copy cover all nine values.
 */
package com.veldavio.studyinnicesch.data.entity

data class Extra(
    val content: String,
    val momentId: Int,
    val momentUrl: String,
    val newsCover: String,
    val newsType: String,
    val newsId: Int,
    val publisher: String,
    val commentId: Int,
    val title: String
)
