/*
 * Holds one student's attendance tallies with course and room names; all eleven properties are
 * non-null vars, so Kotlin callers must supply each one.
 */
package com.veldavio.studyinnicesch.data.entity

data class RollDetail(
    var arriveTimes: Int,
    var avatar: String,
    var beLateTimes: Int,
    var campusName: String,
    var className: String,
    var classroomName: String,
    var courseName: String,
    var leaveTimes: Int,
    var notArriveTimes: Int,
    var realname: String,
    var studentId: Int
)
