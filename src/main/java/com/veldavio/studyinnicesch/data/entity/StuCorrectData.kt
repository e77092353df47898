/*
 * Holds one flat record tying a scheduled class session and homework to a single student, avatar
 * and practice id.
 */
package com.veldavio.studyinnicesch.data.entity

data class StuCorrectData(
    var scheduleId:String,
    var scheduleDate:String,
    var startTime:String,
    var endTime:String,
    var classId:Int,
    var className:String,
    var courseName:String,
    var homeworkId:Int,
    var homeworkName:String,
    var studentId:Int,
    var avatar:String,
    var practiceId:Int)
