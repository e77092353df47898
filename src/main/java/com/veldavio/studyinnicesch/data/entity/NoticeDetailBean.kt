/*
 * Read-only holder for a notice's title, body content and creation time, kept as a string.
 */
package com.veldavio.studyinnicesch.data.entity

data class NoticeDetailBean(
    val content: String,
    val createTime: String,
    val title: String
)
