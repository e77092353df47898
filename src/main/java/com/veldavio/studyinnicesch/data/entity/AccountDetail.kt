/*
 * Holds one account's profile and social counts as read-only fields; only imId may be null, so
 * readers must check it before use.
 */
package com.veldavio.studyinnicesch.data.entity

data class AccountDetail(
    val accountRole: String,
    val avatar: String,
    val beingLikedNum: Int,
    val birthDate: String,
    val city: String,
    val fansNum: Int,
    val followNum: Int,
    val friendNum: Int,
    val gender: String,
    val nameCertificateStatus: Boolean,
    val nickname: String,
    val potentialCourseCategories: String,
    val province: String,
    val signature: String,
    val imId: String?,
    val userSig: String,
    val invitationCode:String
)
