package com.veldavio.studyinnicesch.data.protocal

/**
 * Data class whose fields are all nullable; name and avatar default to null.
 */
data class TeachersReq(
    var teacherId: Int?,
    var commentContent: String?,
    var score: Int?,
    var teacherName: String? = null,
    var teacherAvatar: String? = null,
)
