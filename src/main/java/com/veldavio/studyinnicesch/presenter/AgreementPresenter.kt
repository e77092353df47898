/*
 * Loads agreement data from the injected study service and returns it through the caller's
 * callback, using the same network check, loading indicator and subscription as the other
 * presenters.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AgreeementData
import com.veldavio.studyinnicesch.presenter.view.AgreementView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class AgreementPresenter @Inject constructor():BasePresenter<AgreementView>(){

    @Inject
    lateinit var api:StudyServiceImpl

    fun sendAgreement(funticon:(t:AgreeementData)->Unit) {
        // If the network check fails, the method returns before loading is shown, so the callback
        // is never invoked.
        if (!checkNetWork()) return
        mView.showLoading()
        api.sendAgreement()
            .execute(object :BaseSubscriber<AgreeementData>(mView){
                override fun onNext(t: AgreeementData) {
                    super.onNext(t)
                    funticon(t)
                }
            },lifecycleProvider)
    }

}
