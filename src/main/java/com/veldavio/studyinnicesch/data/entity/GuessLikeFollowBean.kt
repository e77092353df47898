/*
 * Holds one account's avatar, nickname, fan count and a check flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class GuessLikeFollowBean(
        var accountId: Int,
        var avatar: String,
        var fansNum: Int,
        var isCheck: Boolean,
        var nickname: String
)
