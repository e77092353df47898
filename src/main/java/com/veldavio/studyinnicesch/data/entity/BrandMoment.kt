/*
 * Holds one brand moment with its text, creation time, URLs, topics, type and outcome flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class BrandMoment(
    var content: String,
    var createTime: String,
    var momentId: Int,
    var momentUrls: String,
    var topics: String,
    var outcomeStatus: Boolean,//成果false无，true有。
    var momentType: String
)
