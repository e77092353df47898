/*
 * Data class holding an answer type string together with the answer text.
 */
package com.veldavio.studyinnicesch.data.protocal

data class CorrectAnswerReq(
    var answerType:String, //	答案类型
    var answer: String
)
