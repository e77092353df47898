/*
 * Holds a student's avatar and name, both nullable, for sharing.
 */
package com.veldavio.studyinnicesch.data.entity

data class StudentShareDataBean(
    var studentAvatar: String?,//学生头像
    var studentName: String?//学生昵称
)
