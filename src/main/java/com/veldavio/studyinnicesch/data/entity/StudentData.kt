package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * 学生课表
 */
 data class StudentData(
    var studentId: Int,
    var realname: String,
    var avatar: String,
    var schedules: List<SchedulesData>
):Serializable
