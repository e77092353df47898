/*
 * Holds one student's display fields plus Int counts of correctTimes and notCorrectTimes.
 */
package com.veldavio.studyinnicesch.data.entity

data class CorrectDetail(
    var avatar: String,
    var campusName: String,
    var className: String,
    var classroomName: String,
    var correctTimes: Int,
    var courseName: String,
    var notCorrectTimes: Int,
    var realname: String,
    var studentId: Int
)
