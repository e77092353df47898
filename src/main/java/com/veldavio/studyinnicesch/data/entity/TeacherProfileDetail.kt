/*
 * Mutable teacher profile record where imId alone may be null, and classNum, onlineCourseNum and
 * studentNum are typed Any, so readers must check their runtime type.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeacherProfileDetail(
    var age: Int,
    var avatar: String,
    var birthDate: String,
    var certificateStatus: Boolean,
    var classNum: Any,
    var gender: String,
    var imId: String?,
    var nickname: String,
    var onlineCourseNum: Any,
    var signature: String,
    var studentNum: Any,
    var userSig: String,
    var invitationCode: String
)
