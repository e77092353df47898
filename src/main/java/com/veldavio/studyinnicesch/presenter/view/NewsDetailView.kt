/*
 * Callbacks for news detail actions; all have empty default bodies, so an implementer overrides
 * only those it handles.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.data.entity.NewsDetailBean
import com.veldavio.studyinnicesch.data.protocal.ReplyCommentReq

interface NewsDetailView : BaseView {

    fun onNewsLikeResult() {}

    /**
     * Passes back the reply request object itself rather than a result entity.
     */
    fun onNewsReplyCommentResult(req: ReplyCommentReq){}


    fun onNewsDetailResult(result: NewsDetailBean) {}

    /*收藏*/
    fun onNewsCollectResult() {}

    /*评论点赞*/
    fun onCommonLikeClickedResult(commentId:Int) {}

    fun onNewsListResult(result: List<NewsBean>) {}
}
