/*
 * One class slot: classroom name plus start and end times, all strings.
 */
package com.veldavio.studyinnicesch.data.entity

data class CourseTime(
    var classroomName: String,
    var endTime: String,
    var startTime: String
)
