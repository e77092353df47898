/*
 * A small teacher record with id, name, avatar and title, none nullable.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeacherMain(
    var teacherId: Int,
    var teacherName:String,
    var avatar: String,
    var jobTitle: String,
)
