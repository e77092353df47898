/*
 * Holds one day's homework entry: date, schedule id, count and submit flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class HomeWordInfo(
    var month: Int,
    var day: Int,
    var scheduleId: String,
    var num: Int,
    var isSumbit: Boolean,
    var homeworkId: Int
)
