/*
 * Mutable detail record for one class and its course; studentAvatars is a single nullable String,
 * and every other field is non-null.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeachClassDetail(
    var classId: Int,
    var className: String,
    var classStatus: String,
    var courseId: Int,
    var courseName: String,
    var enrollNum: Int,
    var studentAvatars: String?,
    var scheduleType: String,
    var classGroupId: String
)
