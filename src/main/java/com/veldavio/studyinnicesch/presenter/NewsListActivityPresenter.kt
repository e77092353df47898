/*
 * Loads pages of news for the news list screen from IndexServiceImpl and passes each page to
 * NewsListActivityView.onNewsListResult. Both requests return early when the network check fails
 * and show loading first.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import javax.inject.Inject

/**
 * 资讯列表
 *
 */
class NewsListActivityPresenter @Inject constructor() : BasePresenter<NewsListActivityView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * pageNo is passed through untouched, so tracking which page comes next is up to the caller.
     */
    fun indexRecommendNews(pageNo: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.indexRecommendNews(pageNo).execute(object : BaseSubscriber<List<NewsBean>>(mView) {
            override fun onNext(t: List<NewsBean>) {
                super.onNext(t)
                mView.onNewsListResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Same flow as indexRecommendNews, but the listing is filtered by visitRole and visitId, both
     * forwarded unchanged with the page number.
     */
    fun newsList(pageNo: Int, visitRole: String, visitId: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.newsList(pageNo, visitRole, visitId).execute(object : BaseSubscriber<List<NewsBean>>(mView) {
            override fun onNext(t: List<NewsBean>) {
                super.onNext(t)
                mView.onNewsListResult(t)
            }
        }, lifecycleProvider)
    }
}
