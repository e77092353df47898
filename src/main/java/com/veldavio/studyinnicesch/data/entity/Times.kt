/*
 * Mutable data holder with schedule and homework ids plus time, status and evaluation strings.
 */
package com.veldavio.studyinnicesch.data.entity

data class Times(
    var scheduleId: String,
    var homeworkId: Int,
    var startTime: String,
    var endTime: String,
    var homeworkStatus: String,
    var correctStatus: String,
    var teacherEvaluation: String
)
