/*
 * Drives the search screen: it fetches hot words, runs paged keyword searches and sends follow
 * requests through an injected IndexServiceImpl, then reports the results to the SearchView. Each
 * request method works in the same order. It returns silently if checkNetWork fails, shows loading
 * on mView, and then executes the service call. The call uses a BaseSubscriber bound to mView and
 * to lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.HotWordBean
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.view.SearchView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class SearchActivityPresenter @Inject constructor() : BasePresenter<SearchView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    fun searchWords() {
        if (!checkNetWork()) return
        mView.showLoading()
        indexServiceImpl.searchWords().execute(object : BaseSubscriber<List<HotWordBean>>(mView) {
            override fun onNext(t: List<HotWordBean>) {
                super.onNext(t)
                // The list is copied into a mutable list before it reaches the view.
                mView.onSearchWord(t.toMutableList())
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        }, lifecycleProvider)
    }

    fun search(pageNo: Int, keyword: String, searchType: String?) {
        if (!checkNetWork()) return
        mView.showLoading()
        indexServiceImpl.search(pageNo, keyword, searchType).execute(object : BaseSubscriber<SearchBean>(mView) {
            override fun onNext(t: SearchBean) {
                super.onNext(t)
                // A result counts as empty only when all six lists are null or empty; for example,
                // brands holding one item with every other list null goes to onSearchResult.
                if (t.brands.isNullOrEmpty() && t.campuses.isNullOrEmpty() && t.courses.isNullOrEmpty() && t.news.isNullOrEmpty()
                        && t.students.isNullOrEmpty() && t.teachers.isNullOrEmpty()) {
                    mView.onEmptyResult()
                } else mView.onSearchResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * onBack runs only after a successful response; when there is no network or the call fails, it
     * is never called.
     */
    fun follow(req: FollowReq, onBack: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        indexServiceImpl.follow(req).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack()
            }
        }, lifecycleProvider)
    }
}
