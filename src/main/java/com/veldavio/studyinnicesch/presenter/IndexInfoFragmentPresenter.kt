/*
 * Loads one page of news through IndexServiceImpl and hands it to IndexInfoView. The request is
 * skipped when checkNetWork fails, and loading is shown before it starts.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.presenter.view.IndexInfoView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class IndexInfoFragmentPresenter @Inject constructor() : BasePresenter<IndexInfoView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * 新闻列表
     */
    fun indexNews(pageNo: Int) {
        if (!checkNetWork()) return
        mView.showLoading()
        indexServiceImpl.indexNews(pageNo)
            .execute(object : BaseSubscriber<List<NewsBean>>(mView) {
                override fun onNext(t: List<NewsBean>) {
                    super.onNext(t)
                    // The list is copied into a new mutable list before it is handed to the view.
                    mView.onNewsResult(t.toMutableList())
                }
            }, lifecycleProvider)
    }
}
