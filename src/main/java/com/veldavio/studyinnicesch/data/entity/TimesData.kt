/*
 * Mutable holder of a start and end time, both as strings.
 */
package com.veldavio.studyinnicesch.data.entity

data class TimesData(
    var startTime: String,
    var endTime: String
)
