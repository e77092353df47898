/*
 * Mutable data holder pairing two strings; equality compares both values.
 */
package com.veldavio.studyinnicesch.data.entity

data class RemarkData(
    var teacherEvaluation: String,
    var correctTime: String,
)
