/*
 * Holds a question whose options are one string, together with an answer id and answer text.
 */
package com.veldavio.studyinnicesch.data.entity

data class QuestionsBean(
        var questionId: Int,
        var questionType: String,
        var title: String,
        var question: String,
        var options: String,
        var questionNo: Int,
        var answerId: String,
        var answer: String

)
