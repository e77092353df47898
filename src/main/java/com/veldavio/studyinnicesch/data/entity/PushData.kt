/*
 * Holds a push message's title, text content and extras.
 */
package com.veldavio.studyinnicesch.data.entity

data class PushData(
        var extras: Extras,
        var msg_content: String,
        var title: String
)
