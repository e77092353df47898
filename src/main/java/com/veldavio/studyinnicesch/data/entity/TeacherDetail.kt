/*
 * Holds one teacher's full profile as a mutable data class with generated equality and copy.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Every field must be passed, and only certificatePictures, city, jobTitle and province accept
 * null.
 */
data class TeacherDetail(
    var age: Int,
    var beingLikedNum: Int,
    var certificatePictures: String?,
    var city: String?,
    var fansNum: Int,
    var followStatus: String,
    var gender: String,
    var imId: String,
    var jobTitle: String?,
    var personalPictures: String,
    var selfStatus: Boolean,
    var signature: String,
    var studentNum: Int,
    var teacherAvatar: String,
    var teacherId: Int,
    var teacherName: String,
    var teachingAge: Int,
    var province: String?,
    var shortVideo: String,
)
