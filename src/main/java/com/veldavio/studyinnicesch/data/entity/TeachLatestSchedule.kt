/*
 * Summarizes one schedule: id, date, string times, attendance and correction counts, roll and
 * homework status.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Only lessonNum has a default, 0.
 */
data class TeachLatestSchedule(
    var arriveNum: Int,
    var beLateNum: Int,
    var correctNum: Int,
    var endTime: String,
    var homeworkStatus: String,
    var leaveNum: Int,
    var notArriveNum: Int,
    var notCorrectNum: Int,
    var rollStatus: Boolean,
    var scheduleDate: String,
    var scheduleId: Int,
    var startTime: String,
    var lessonNum:Int=0 //课次
)
