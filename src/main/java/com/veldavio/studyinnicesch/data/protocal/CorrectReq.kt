/*
 * Teacher evaluation text with an optional AnswersReq list, which defaults to null.
 */
package com.veldavio.studyinnicesch.data.protocal

data class CorrectReq(
    var teacherEvaluation:String,
    var answers:List<AnswersReq>? = null)
