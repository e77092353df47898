/*
 * Wraps a list of SchedulesSchedule entries in one mutable field.
 */
package com.veldavio.studyinnicesch.data.entity

data class SchedulesScheduleBean(
    var schedules: List<SchedulesSchedule>
)
