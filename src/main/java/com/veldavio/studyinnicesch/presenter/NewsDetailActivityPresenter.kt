/*
 * Drives the news detail screen by sending list, detail, like, collect, reply and delete requests
 * to the injected IndexServiceImpl and handing results back. Every method returns silently when
 * checkNetWork fails, so the view gets no callback in that case. Each request runs through execute
 * with a BaseSubscriber bound to mView and the presenter's lifecycleProvider, and each success
 * path calls super.onNext before acting. List and detail results go to dedicated NewsDetailView
 * methods, while reply, like, collect and delete report success only through the caller's onBack
 * lambda.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.data.entity.NewsDetailBean
import com.veldavio.studyinnicesch.data.protocal.ReplyCommentReq
import com.veldavio.studyinnicesch.presenter.view.NewsDetailView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import javax.inject.Inject

/**
 * 资讯详情
 *
 */
class NewsDetailActivityPresenter @Inject constructor() : BasePresenter<NewsDetailView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    fun indexNews(pageNo: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.indexNews(pageNo).execute(object : BaseSubscriber<List<NewsBean>>(mView) {
            override fun onNext(t: List<NewsBean>) {
                super.onNext(t)
                mView.onNewsListResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * calculateReadNum is forwarded unchanged with the id, and the parsed NewsDetailBean is passed
     * whole to onNewsDetailResult.
     */
    fun indexNewsDetail(newsId: Int, calculateReadNum: Boolean) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.indexNewsDetail(newsId, calculateReadNum)
                .execute(object : BaseSubscriber<NewsDetailBean>(mView) {
                    override fun onNext(t: NewsDetailBean) {
                        super.onNext(t)
                        mView.onNewsDetailResult(t)
                    }
                }, lifecycleProvider)
    }

    fun newsCommentLike(newsId: Int, commentId: Int) {
        if (!checkNetWork()) {
            return
        }
        // Unlike indexNews, indexNewsDetail and newsReplyComment, this request shows no loading
        // indicator first; the same holds for newsLike, newsCollect and newsDelComment.
        indexServiceImpl.newsCommentLike(newsId, commentId)
                .execute(object : BaseSubscriber<BaseData>(mView) {
                    override fun onNext(t: BaseData) {
                        super.onNext(t)
                        // The response body is not inspected; the view is told which commentId was
                        // liked, using the value captured from the call arguments.
                        mView.onCommonLikeClickedResult(commentId)
                    }
                }, lifecycleProvider)
    }

    fun newsReplyComment(newsId: Int, req: ReplyCommentReq, onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.newsReplyComment(newsId, req).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // Only the callback runs here; the presenter does not reload the detail or
                // comments itself, leaving any refresh to the lambda.
                onBack.invoke()
            }
        }, lifecycleProvider)
    }

    fun newsLike(newsId: Int, onBack:()->Unit) {
        if (!checkNetWork()) {
            return
        }
        indexServiceImpl.newsLike(newsId).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack.invoke()
            }
        }, lifecycleProvider)
    }

    fun newsCollect(newsId: Int, onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        indexServiceImpl.newsCollect(newsId).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack.invoke()
            }
        }, lifecycleProvider)
    }

    fun newsDelComment(newsId: Int, commentId: Int, onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        indexServiceImpl.newsDelComment(newsId, commentId).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack.invoke()
            }
        }, lifecycleProvider)
    }
}
