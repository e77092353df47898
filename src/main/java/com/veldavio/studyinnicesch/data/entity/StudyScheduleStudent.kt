/*
 * One student on a schedule: avatar, real name, id, leave status and the number of leaves
 * remaining.
 */
package com.veldavio.studyinnicesch.data.entity

data class StudyScheduleStudent(
    var avatar: String,
    var leaveStatus: Boolean,
    var realname: String,
    var remainLeaveTimes: Int,
    var studentId: Int
)
