/*
 * Holds one schedule entry's attendance counts and session details as a mutable data class; dates,
 * times and avatars stay unparsed strings, and nothing here checks the counts against studentNum.
 */
package com.veldavio.studyinnicesch.data.entity

data class RollCallRecord(
    var arriveNum: Int,
    var beLateNum: Int,
    var campusName: String,
    var chapter: String,
    var classId: Int,
    var className: String,
    var classroomName: String,
    var courseName: String,
    var endTime: String,
    var leaveNum: Int,
    var notArriveNum: Int,
    var scheduleDate: String,
    var scheduleId: Int,
    var scheduleType: String,
    var startTime: String,
    var studentAvatars: String,
    var studentNum: Int
)
