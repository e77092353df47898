/*
 * Holds homework data to send: display type is required, the rest default to null.
 */
package com.veldavio.studyinnicesch.data.entity

data class HomeWorkToData(
    //显示类型
    var arrangeType: String,
    //课件id
    var libraryId: Int? = null,
    //作业名称
    var homeworkName: String? = null,
    //题目列表
    var questions: MutableList<Questions>? = null
)
