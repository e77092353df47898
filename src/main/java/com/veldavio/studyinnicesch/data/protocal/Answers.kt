/*
 * Groups a question id with a nullable list of Answer items, under an answer id that defaults to
 * 0.
 */
package com.veldavio.studyinnicesch.data.protocal

data class Answers(
    var answerId: Int = 0,//	答语音视频文本主键ID
    var questionId:Int,
    var answer: List<Answer>?
)
