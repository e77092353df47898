/*
 * Holds one moment's text, creation time, id, URLs, topics, type and outcome flag.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Equality and hashCode use all seven properties, so changing any of them alters both.
 */
data class IndexDynamicBean(
    var content: String,
    var createTime: String,
    var momentId: Int,           // 动态Id
    var momentUrls: String,      // 动态地址
    var topics: String,          // 动态主题
    var momentType: String,      // 标记动态类型
    var outcomeStatus: Boolean,
)
