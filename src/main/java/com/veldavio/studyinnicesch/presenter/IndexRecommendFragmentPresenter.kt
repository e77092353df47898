/*
 * Feeds the recommend screen: indexRecommend returns one RecommendBean, indexRecommendSchool
 * returns a page of schools, and follow posts a FollowReq. Each call returns early when
 * checkNetWork fails, shows loading on mView and subscribes a BaseSubscriber bound to that view.
 * Data results reach IndexRecommendView, while follow reports success only by calling onBack.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.RecommendBean
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.view.IndexRecommendView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class IndexRecommendFragmentPresenter @Inject constructor() :
    BasePresenter<IndexRecommendView>() {

    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * 推荐关注
     */
    fun indexRecommend() {
        if (!checkNetWork()) return
        mView.showLoading()
        indexServiceImpl.indexRecommend()
            .execute(object : BaseSubscriber<RecommendBean>(mView) {
                override fun onNext(t: RecommendBean) {
                    super.onNext(t)
                    mView.onRecommendResult(t)
                }

            }, lifecycleProvider)
    }

    /**
     * pageNo is passed straight through and no paging state is kept here, so the caller tracks
     * which page comes next.
     */
    fun indexRecommendSchool(pageNo: Int) {
        if (!checkNetWork()) return
        mView.showLoading()
        // This presenter always passes null for the three remaining service parameters.
        indexServiceImpl.indexRecommendSchool(pageNo, null, null, null)
            .execute(object : BaseSubscriber<List<RecommendSchoolBean>>(mView) {
                override fun onNext(t: List<RecommendSchoolBean>) {
                    super.onNext(t)
                    // The list is copied into a new mutable list before it reaches the view.
                    mView.onRecommendSchoolResult(t.toMutableList())
                }
            }, lifecycleProvider)
    }


    /**
     * 关注用户
     */
    fun follow(req: FollowReq, onBack: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        indexServiceImpl.follow(req)
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    // Runs only on a successful onNext, so an error leaves the caller's callback
                    // unrun.
                    onBack.invoke()
                }
            }, lifecycleProvider)
    }
}
