/*
 * Serializable record of one question with its question, option, answer and correct-answer lists.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * Only answerType may be null; mustPracticeStatus defaults to true when not given.
 */
data class QuestionsData(
    var questionId: Int,
    var questionType: String,
    var title: String,
    var question: List<QuestionData>,
    var options: List<OptionsData>,
    var answer: List<AnswerData>,
    var correctAnswer: List<CorrectAnswerData>,
    var answerType: String?,
    var questionNo : Int,
    var answerId: Int,
    var mustPracticeStatus: Boolean = true
    ) : Serializable
