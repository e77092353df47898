/*
 * Drives the publish-dynamic screen: dynamicPublish posts a moment's text, type and media URLs
 * through MineServiceImpl and then tells the view it is done, while getOssParam fetches
 * object-storage upload parameters and hands them to a caller-supplied callback. Both methods
 * return silently when checkNetWork fails, show loading before the request and bind the
 * subscription to lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.presenter.view.DynamicPublishView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class DynamicPublishActivityPresenter @Inject constructor() : BasePresenter<DynamicPublishView>(){

    @Inject
    lateinit var mineServiceImpl : MineServiceImpl

    fun dynamicPublish(outcomeStatus:Boolean, content:String, momentType:String, momentUrls:String){
        if (!checkNetWork()) return
        mView.showLoading()
        execute(mineServiceImpl.accountMoments(outcomeStatus,content,momentType,momentUrls),object : BaseSubscriber<BaseData>(mView){
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // The response body is ignored, so the view only learns that the post went
                // through.
                mView.onDynamicPublishResult()
            }
        },lifecycleProvider)
    }

    fun getOssParam(onBack: (ossParamBean: OssParamBean) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        mineServiceImpl.getOssParam().execute(object : BaseSubscriber<OssParamBean>(mView) {
            override fun onNext(t: OssParamBean) {
                super.onNext(t)
                // onBack runs only on a successful reply; on error or with no network the caller
                // gets no call at all.
                onBack(t)
            }
        }, lifecycleProvider)
    }
}
