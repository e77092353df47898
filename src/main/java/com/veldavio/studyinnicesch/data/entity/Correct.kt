/*
 * Pairs a scheduleDate string with its list of Times entries.
 */
package com.veldavio.studyinnicesch.data.entity

data class Correct(
    var times: List<Times>,
    var scheduleDate: String
)
