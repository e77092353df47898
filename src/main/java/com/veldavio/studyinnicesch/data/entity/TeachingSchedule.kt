/*
 * Mutable holder for one scheduled session (course, class, room, campus, date and times), with
 * every field a string except scheduleId.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Data-class equality compares all ten fields, so entries sharing a scheduleId but differing
 * elsewhere are unequal.
 */
data class TeachingSchedule(
    var campusName: String,
    var chapter: String,
    var className: String,
    var classroomName: String,
    var courseName: String,
    var endTime: String,
    var scheduleDate: String,
    var scheduleId: Int,
    var scheduleType: String,
    var startTime: String,
)
