/*
 * Carries teacher profile and popularity counts plus a user's avatar and nickname; every field is
 * nullable, so readers must handle absent values.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeacherShareDataBean(
    var teacherAvatar: String?,
    var teacherName: String?,
    var teacherJobTitle: String?,
    var teacherGender: String?,
    var teacherAge: Int?,
    var teachingAge: Int?,
    var teacherTag: String?,
    var studentNum: Int?,
    var fansNum: Int?,
    var likedNum: Int?,
    var userAvatar: String?,
    var userNickname: String?
)
