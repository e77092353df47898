/*
 * Comment content plus two nullable reply ids; both must be passed, having no defaults.
 */
package com.veldavio.studyinnicesch.data.protocal

class DynamicCommentReq(var replyTo:Int?, //	回复的评论id
                        var lastReplyTo:Int?,//	最后一节点回复的评论id
                        var content:String, //	评论的内容
)
