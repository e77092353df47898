package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

//全部学生
data class StudentsData(
    var studentId: Int,
    var realname: String,
    var avatar: String,
    var age: Int,
    var gender: String,
    var rollStatus: String,
    var birthDate: String,
    var practiceId: Int,
    var teacherEvaluation: String
):Serializable
