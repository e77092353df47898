/*
 * Wraps a list of TeacherSchedule entries, each grouping schedules under one date.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeacherScheduleBean(
    var schedules: List<TeacherSchedule>
)
