/*
 * Fetches the details of a reservation, or cancels it, by reservationId through the injected
 * StudyServiceImpl, reporting to MakeDetailsView. Both methods return silently when checkNetWork()
 * fails. Otherwise they show loading and subscribe with execute, tied to lifecycleProvider.
 * Callbacks run only from onNext, after super.onNext, so a failed request never reaches them. No
 * login check is made here.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.studyinnicesch.data.entity.MakeDetailsData
import com.veldavio.studyinnicesch.presenter.view.MakeDetailsView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class MakeDetailsPresenter @Inject constructor() : BasePresenter<MakeDetailsView>() {

    @Inject
    lateinit var api: StudyServiceImpl

    fun sendMakeDetails(reservationId: Int, function: (t: MakeDetailsData) -> Unit) {
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        api.sendMakeDetails(reservationId).execute(
                object : BaseSubscriber<MakeDetailsData>(mView) {
                    override fun onNext(t: MakeDetailsData) {
                        super.onNext(t)
                        function(t)
                    }

                },
                lifecycleProvider
        )
    }

    /**
     * The BaseData reply is discarded, and function only signals that the cancel request emitted a
     * value.
     */
    fun cancelMake(reservationId: Int, function: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.cancelMake(reservationId).execute(
                object : BaseSubscriber<BaseData>(mView) {

                    override fun onNext(t: BaseData) {
                        super.onNext(t)
                        function()
                    }
                },
                lifecycleProvider
        )
    }
}
