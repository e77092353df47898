/*
 * Mutable record of one moment, with its time, URLs and topics all kept as plain strings.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeacherMoment(
    var content: String,
    var createTime: String,
    var momentId: Int,
    var momentUrls: String,
    var topics: String,
    var outcomeStatus: Boolean,
    var momentType: String
)
