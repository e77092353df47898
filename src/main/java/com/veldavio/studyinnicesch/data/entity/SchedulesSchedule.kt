/*
 * Holds one schedule entry as a mutable data class, so equals, hashCode, toString and copy all
 * cover its eighteen constructor fields.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Only startTime and endTime may be null; correctNum and notCorrectNum are kept as strings.
 */
data class SchedulesSchedule(
    var campusName: String,
    var chapter: String,
    var classId: Int,
    var className: String,
    var classStatus: String,
    var allowLeaveStatus: Boolean,
    var classroomName: String,
    var courseName: String,
    var endTime: String?,
    var scheduleDate: String,
    var scheduleId: Int,
    var scheduleType: String,
    var startTime: String?,
    var rollStatus: Boolean,
    var students: List<Student>,
    var homeworkStatus: String,
    var correctNum: String,
    var notCorrectNum: String
)
