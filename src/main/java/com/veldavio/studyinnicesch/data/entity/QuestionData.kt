/*
 * Pairs content with its content type, and implements Serializable, unlike the other classes here.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class QuestionData(
        var contentType: String, //content类型
        var content: String
) : Serializable
