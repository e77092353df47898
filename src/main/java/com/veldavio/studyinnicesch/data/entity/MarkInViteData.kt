/*
 * Holds a message and a number, and only the message is handed to the marquee as its text.
 */
package com.veldavio.studyinnicesch.data.entity

import com.veldavio.studyinnicesch.widget.text.IMarqueeItem

/**
 * 邀请的学生
 */
data class MarkInViteData(
        var message: String,
        var num: Double
):IMarqueeItem {
    override fun marqueeMessage(): CharSequence = message
}
