/*
 * Immutable record of one system notice, with its publisher, creation time and boolean read flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class SystemMsgBean(
    val createTime: String,
    val noticeId: Int,
    val publisherIcon: String,
    val publisherName: String,
    val readStatus: Boolean,
    val title: String
)
