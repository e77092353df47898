/*
 * Pairs an answer id with a list of CorrectAnswerReq items, and neither argument has a default.
 */
package com.veldavio.studyinnicesch.data.protocal

data class AnswersReq(var answerId:Int,var correctAnswer:List<CorrectAnswerReq>)
