/*
 * Records one dated homework schedule and splits its students into those who practiced it and
 * those who did not.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class TeachSchedulesData(
    var scheduleId: Int,
    var scheduleDate: String,
    var homeworkId: Int,
    var homeworkName: String,
    var questionNum: Int,
    var homeworkStatus: String,
    var practicedStudents: List<StudentsData>,
    var notPracticeStudents: List<StudentsData>
) : Serializable
