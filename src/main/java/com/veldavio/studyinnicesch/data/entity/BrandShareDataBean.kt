/*
 * Mutable brand and user details; every field is a nullable var, so each read must handle null.
 */
package com.veldavio.studyinnicesch.data.entity

data class BrandShareDataBean(
    var brandLogo: String?,
    var brandName: String?,
    var brandTags: MutableList<String>?,
    var schoolNum: Int?,
    var teacherNum: Int?,
    var fansNum: Int?,
    var likedNum: Int?,
    var userAvatar: String?,
    var userNickname: String?
)
