/*
 * Mutable data class for one feedback entry, combining campus, class, room, course, schedule
 * timing, status and feedback content. Dates and times are plain strings, so no format is
 * enforced.
 */
package com.veldavio.studyinnicesch.data.entity

data class FeedbackBean (
    var avatar: String,
    var campusName: String,
    var classId: Int,
    var className: String,
    var classroomName: String,
    var courseName: String,
    var endTime: String,
    var feedbackContent: String,
    var feedbackId: Int,
    var feedbackStatus: String,
    var realname: String,
    var scheduleDate: String,
    var scheduleId: Int,
    var startTime: String
)
