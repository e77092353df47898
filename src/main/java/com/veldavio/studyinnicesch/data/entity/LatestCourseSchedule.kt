/*
 * Describes one scheduled class session with its time, place, roll-call and leave flags, and
 * enrolled students.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * scheduleDate and classStatus are the only nullable strings; every other field must be non-null.
 */
data class LatestCourseSchedule(
    var campusName: String,
    var chapter: String,
    var className: String,
    var classId: Int,
    var classroomName: String,
    var courseName: String,
    var endTime: String,
    var scheduleDate: String?,
    var classStatus: String?,
    var scheduleId: Int,
    var scheduleType: String,
    var startTime: String,
    var rollStatus: Boolean,//报到情况
    var allowLeaveStatus: Boolean, // 是否允许请假
    var students: List<Student>
)
