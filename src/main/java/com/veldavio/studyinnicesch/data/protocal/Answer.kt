/*
 * Describes one answer by its type text and content string, plus a duration that stays null unless
 * set.
 */
package com.veldavio.studyinnicesch.data.protocal

data class Answer(
    var answerType: String,//回答语音视频文本
    var answer :String,
    var duration: Int? = null//音频/视频时长
)
