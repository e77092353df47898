/*
 * Mutable record of a schedule id, month and day as separate integers, a count and a homework
 * status string.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeachHomeData(
    var month: Int,
    var day: Int,
    var scheduleId: Int,
    var num: Int,
    var homeworkStatus: String)
