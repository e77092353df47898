/*
 * Bundles three lists: campuses, date-keyed Schedule groups, and students.
 */
package com.veldavio.studyinnicesch.data.entity

data class SchedulesCalendarBean(
    var campuses: List<SchedulesCampuse>,
    var schedules: List<Schedule>,
    var students: List<Student>
)
