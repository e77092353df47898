/*
 * Pairs a course and a class, each by id and name, with their schedules and a flag for homework
 * not yet arranged.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class TeachHomeWorkData(
    var courseId: Int,
    var courseName: String,
    var classId: Int,
    var className: String,
    var hasHomeworkNotArrange: Boolean,
    var schedules: List<TeachSchedulesData>,
) :
    Serializable
