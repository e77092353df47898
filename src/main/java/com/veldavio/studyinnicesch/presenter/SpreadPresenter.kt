/*
 * Fetches distribution information and approval data from an injected StudyServiceImpl and passes
 * each result to a caller-supplied callback. Both methods return silently when there is no
 * network, show loading, and then execute with a BaseSubscriber bound to mView and
 * lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.ApproveData
import com.veldavio.studyinnicesch.data.entity.DistributionData
import com.veldavio.studyinnicesch.presenter.view.SpreadView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class SpreadPresenter @Inject constructor() : BasePresenter<SpreadView>() {
    @Inject
    lateinit var api: StudyServiceImpl

    fun sendDistributionInfo(function: (DistributionData) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.sendDistributionInfo().execute(object : BaseSubscriber<DistributionData>(mView) {
            override fun onNext(t: DistributionData) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }

    /**
     * The callback takes a nullable ApproveData so that an empty response can be delivered as null
     * instead of as an error.
     */
    fun sendApprove(funtion: (ApproveData?) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.sendApprove().execute(object : BaseSubscriber<ApproveData>(mView) {
            override fun onNext(t: ApproveData) {
                super.onNext(t)
                funtion(t)
            }

            override fun onError(e: Throwable) {
                // Loading is hidden here first so that it is cleared on both branches, including
                // the one that bypasses super.onError.
                mView.hideLoading()
                // Empty response data is passed on as null rather than reported as an error
                if (e is DataNullException) {
                    funtion(null)
                } else
                    super.onError(e)
            }
        }, lifecycleProvider)
    }
}
