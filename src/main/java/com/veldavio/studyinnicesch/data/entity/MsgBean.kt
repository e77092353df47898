/*
 * Holds like, notice and reply counts, an IM id and a current-time string.
 */
package com.veldavio.studyinnicesch.data.entity

data class MsgBean(
    var beLikedNum: Int,
    var curSystemTime: String,
    var imId: String,
    var noticeNum: Int,
    var replyNum: Int
)
