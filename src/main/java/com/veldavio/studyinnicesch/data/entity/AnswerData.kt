/*
 * Holds one answer's type, text and integer duration as a mutable, Java-serializable record.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class AnswerData(
    var answerType: String,
    var answer: String,
    var duration: Int
): Serializable
