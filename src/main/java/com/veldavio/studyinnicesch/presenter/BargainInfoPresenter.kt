/*
 * Loads bargain details and submits help-cut requests for one course on behalf of a
 * BargainInfoView, returning each result through a callback. Both methods return without calling
 * back when checkNetWork() fails. Otherwise they show loading and run the service call through
 * execute, with a BaseSubscriber bound to mView and lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.BarGainsInfoData
import com.veldavio.studyinnicesch.data.entity.HelpCutData
import com.veldavio.studyinnicesch.presenter.view.BargainInfoView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class BargainInfoPresenter @Inject constructor(): BasePresenter<BargainInfoView>(){
    @Inject
    lateinit var api: StudyServiceImpl
    /**
     * bargainId may be null and is forwarded as it is, together with courseId.
     */
    fun sendBargainInfo(courseId: Int, bargainId:Int?, function: (data: BarGainsInfoData) -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(api.sendBarGainInfo(courseId, bargainId), object : BaseSubscriber<BarGainsInfoData>(mView) {
            override fun onNext(t: BarGainsInfoData) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }
    /**
     * Follows the same flow as sendBargainInfo. The callback fires only from onNext, so it is
     * never invoked when the request fails.
     */
    fun sendHelpCut(courseId: Int, bargainId:Int?, function: (data: HelpCutData) -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(api.sendHelpCut(courseId, bargainId), object : BaseSubscriber<HelpCutData>(mView) {
            override fun onNext(t: HelpCutData) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }
}
