/*
 * Groups one schedule date and its weekday with that day's CourseTime entries.
 */
package com.veldavio.studyinnicesch.data.entity

data class CourseSchedule(
    var dayOfWeek: Int,
    var scheduleDate: String,
    var times: List<CourseTime>
)
