package com.veldavio.studyinnicesch.data.entity

//学管对日历的操作
data class SchedulesAction (
        //结束时间
        var endTime: String,
        //作业状态
        var homeworkStatus: String?,
        //签到状态
        var rollStatus: String?,
        //排课日期
        var scheduleDate : String,
        var scheduleId : Int,
        //上课开始时间
        var startTime: String,
        //ket-0早上，1中午，2晚上
        var lessonNum : Int = 0
)
