/*
 * Holds one question, with its options and question text kept as plain strings.
 */
package com.veldavio.studyinnicesch.data.entity

data class Question(
        var options: String,
        var question: String,
        var questionId: Int,
        var questionNo: Int,
        var questionType: String,
        var title: String
)
