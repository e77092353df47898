package com.veldavio.studyinnicesch.data.entity

//教师排课情况的信息
data class TeacherSchedule(
    var schedules: List<SchedulesSchedule>,
    var scheduleDate: String
)
