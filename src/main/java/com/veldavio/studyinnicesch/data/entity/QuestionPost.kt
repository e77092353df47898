/*
 * Holds one content piece with its type; duration is null when omitted.
 */
package com.veldavio.studyinnicesch.data.entity

data class QuestionPost(
        var contentType: String,
        var content: String,
        var duration: Long? = null
)
