/*
 * Course progress details: current section name, remaining and total audition counts, total
 * section count and a student list.
 */
package com.veldavio.studyinnicesch.data.entity

data class StudyCourseExtra(
    var curSectionName: String,
    var remainAuditionNum: Int,
    var students: List<Student>,
    var totalAuditionNum: Int,
    var totalSectionNum: Int
)
