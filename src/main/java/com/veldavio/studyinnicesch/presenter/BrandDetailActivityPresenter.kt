/*
 * Fetches brand lists and brand details and toggles brand follows for a BrandDetailView. Each
 * method returns silently when checkNetWork() fails, then calls mView.showLoading() and runs the
 * service call through execute with a BaseSubscriber bound to mView and lifecycleProvider. Both
 * list requests deliver their results through the same mView.onBrandListResult, so that callback
 * alone does not tell which request produced a list. The detail goes to onBrandDetailResult, and
 * follow reports back only through its onBack lambda.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.BrandBean
import com.veldavio.studyinnicesch.data.entity.RecommendBrandBean
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.view.BrandDetailView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class BrandDetailActivityPresenter @Inject constructor(): BasePresenter<BrandDetailView>() {


    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    //推荐品牌列表
    fun indexRecommendBrand(pageNo: Int) {
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        execute(indexServiceImpl.indexRecommendBrand(pageNo = pageNo),
                object : BaseSubscriber<List<RecommendBrandBean>>(mView) {
                    override fun onNext(t: List<RecommendBrandBean>) {
                        super.onNext(t)
                        // toMutableList builds a new MutableList from the emitted List, which
                        // gives the view a list of its own that it can change.
                        mView.onBrandListResult(brandList = t.toMutableList())
                    }
                }, lifecycleProvider)
    }

    //品牌详情
    fun brandDetail(brandId: Int, idType: String?) {
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        // idType may be null and is forwarded unchanged together with brandId.
        execute(indexServiceImpl.brandDetail(brandId = brandId, idType = idType),
                object : BaseSubscriber<BrandBean>(mView) {
                    override fun onNext(t: BrandBean) {
                        super.onNext(t)
                        mView.onBrandDetailResult(bean = t)
                    }
                }, lifecycleProvider)
    }

    //关注不关注品牌
    fun follow(req: FollowReq,onBack:()->Unit){
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        execute(indexServiceImpl.follow(req = req),
                object : BaseSubscriber<BaseData>(mView) {
                    // The BaseData payload is ignored. onBack only signals that the follow request
                    // succeeded and is not called when it fails.
                    override fun onNext(t: BaseData) {
                        super.onNext(t)
                        onBack()
                    }
                }, lifecycleProvider)
    }

    //品牌精选
    fun campusHomeAuslesebrands(pageNo: Int) {
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        execute(indexServiceImpl.campusHomeAuslesebrands(pageNo = pageNo),
                object : BaseSubscriber<List<RecommendBrandBean>>(mView) {
                    override fun onNext(t: List<RecommendBrandBean>) {
                        super.onNext(t)
                        // Results reach onBrandListResult exactly as in indexRecommendBrand, so
                        // the view must keep track itself of which of the two lists it last
                        // requested.
                        mView.onBrandListResult(brandList =  t.toMutableList())
                    }
                }, lifecycleProvider)
    }
}
