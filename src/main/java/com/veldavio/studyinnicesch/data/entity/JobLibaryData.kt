/*
 * One homework library entry; isCheck is false unless a value is supplied.
 */
package com.veldavio.studyinnicesch.data.entity

data class JobLibaryData(
    var libraryId: Int,
    var homeworkName: String,
    var questionNum: Int,
    var isCheck: Boolean = false
)
