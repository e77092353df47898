/*
 * Receives the typed text and posts it with replyTo and lastReplyTo as a ReplyCommentReq for the
 * current news.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.data.protocal.ReplyCommentReq

/**
 * 回复、评论
 */
class NewsDetailActivitySendCommentClosure(private val activity: NewsDetailActivity, private val replyTo: Int, private val lastReplyTo: Int)
    : (String) -> Unit {
    override fun invoke(it: String) {
        activity.mPresenter.newsReplyComment(activity.newsId, ReplyCommentReq(replyTo, lastReplyTo, it)) {
            // The page reloads after the presenter callback.
            activity.initData()
        }
    }
}
