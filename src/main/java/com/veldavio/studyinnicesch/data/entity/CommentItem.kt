/*
 * Holds one comment's avatar, nickname, text, creation time string and numeric score.
 */
package com.veldavio.studyinnicesch.data.entity

data class CommentItem(
    var avatar: String,
    var content: String,
    var createTime: String,
    var nickname: String,
    var score: Double
)
