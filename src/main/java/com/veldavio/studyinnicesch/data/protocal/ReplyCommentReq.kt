/*
 * Holds a comment reply: its content text and two integer reply-target ids.
 */
package com.veldavio.studyinnicesch.data.protocal

class ReplyCommentReq(
    var replyTo: Int,
    var lastReplyTo: Int,
    var content: String,
)
