/*
 * Holds the SchedulesSchedule entries that share one scheduleDate string.
 */
package com.veldavio.studyinnicesch.data.entity

data class Schedule(
    var schduleDetails: List<SchedulesSchedule>,
    var scheduleDate: String
)
