package com.veldavio.studyinnicesch.data.entity

/**
 * 学生用户详情
 */
data class StudentDetail(
    var accountId: Int,
    var age: Int,
    var avatar: String,
    var beingLikedNum: Int,
    var city: String?,
    var fansNum: Int,
    var followNum: Int,
    var followStatus: String,
    var gender: String,
    var imId: String,
    var likeCourseCategories: String,
    var nickname: String,
    var province: String,
    var selfStatus: Boolean,
    var signature: String
)
