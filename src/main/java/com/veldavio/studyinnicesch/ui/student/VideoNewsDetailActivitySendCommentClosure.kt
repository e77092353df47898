/*
 * Callable that receives typed comment text, posts it as a reply on the current news item, then
 * reloads the screen.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.data.protocal.ReplyCommentReq

class VideoNewsDetailActivitySendCommentClosure(
    private val activity: VideoNewsDetailActivity,
    private val replyTo: Int,
    private val lastReplyTo: Int
) : (String) -> Unit {
    override fun invoke(comment: String) {
        activity.mPresenter.newsReplyComment(
            activity.newsId, ReplyCommentReq(replyTo, lastReplyTo, comment)
        ) {
            // Reloading runs inside the callback given to the presenter, not directly after the
            // call is made.
            activity.initData()
        }
    }
}
