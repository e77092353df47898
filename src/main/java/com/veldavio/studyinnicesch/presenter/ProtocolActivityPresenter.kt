/*
 * Requests protocol text for a ProtocolView by content type and course id, and delivers the
 * returned String to mView.onProtocolContentResult. When checkNetWork() fails, nothing is
 * requested and no loading is shown.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.presenter.view.ProtocolView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import javax.inject.Inject

class ProtocolActivityPresenter @Inject constructor() : BasePresenter<ProtocolView>() {

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    fun protocolCommonContent(contentType:String, courseId:Int){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // The result is pushed to the view itself rather than to a caller lambda, so the attached
        // view must handle onProtocolContentResult.
        execute(mineServiceImpl.protocolCommonContent(contentType,courseId),object :BaseSubscriber<String>(mView){
            override fun onNext(t: String) {
                super.onNext(t)
                mView.onProtocolContentResult(t)
            }
        },lifecycleProvider)
    }
}
