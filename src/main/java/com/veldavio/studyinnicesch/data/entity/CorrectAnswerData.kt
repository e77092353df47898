/*
 * Holds one answer and its answerType as strings; implements java.io.Serializable.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class CorrectAnswerData(
    var answerType: String ,
    var answer:String
) : Serializable
