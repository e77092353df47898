/*
 * Describes a question built from QuestionPost pieces, which start as an empty list. Options stay
 * null unless given, and mustPracticeStatus defaults to true.
 */
package com.veldavio.studyinnicesch.data.entity

data class Questions(
        var questionType: String, //题目属性
        var answerType: String,  //题目类型
        var title: String,
        var question: MutableList<QuestionPost> = mutableListOf(),
        var options: MutableList<OptionsPost>? = null,
        var mustPracticeStatus: Boolean = true //是否需要强制练习
)
