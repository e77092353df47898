/*
 * Requests AboutWorkData from the injected StudyServiceImpl and passes it to the caller's
 * callback, showing loading on the view and handing lifecycleProvider to execute.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AboutWorkData
import com.veldavio.studyinnicesch.presenter.view.AboutWorkView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class AboutWorkPresenter @Inject constructor() : BasePresenter<AboutWorkView>() {

    @Inject
    lateinit var api: StudyServiceImpl

    fun sendReserveActivitys(function:(AboutWorkData) ->Unit) {
        // Without a network the method returns before showing loading, so the callback never runs
        // and the caller gets no signal.
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        api.sendReserveActivitys().execute(object : BaseSubscriber<AboutWorkData>(mView) {

            override fun onNext(t: AboutWorkData) {
                super.onNext(t)
                function(t)
            }

        }, lifecycleProvider)
    }
}
