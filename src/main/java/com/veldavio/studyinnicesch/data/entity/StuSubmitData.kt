/*
 * Has the same session and homework fields as StuCorrectData, but holds a list of StudentsData
 * instead of one student's fields.
 */
package com.veldavio.studyinnicesch.data.entity

data class StuSubmitData(
    var scheduleId:String,
    var scheduleDate:String,
    var startTime:String,
    var endTime:String,
    var classId:Int,
    var className:String,
    var courseName:String,
    var homeworkId:Int,
    var homeworkName:String,
    var students: List<StudentsData>)
