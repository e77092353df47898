/*
 * Presenter behind the refund view. Each call checks the network, shows loading on mView, runs a
 * StudyServiceImpl request through execute with a BaseSubscriber tied to mView, and passes the
 * result to the caller's lambda. sendRefund yields RefundCalculateData for an order, and
 * sendApplyRefund yields an Int.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.RefundCalculateData
import com.veldavio.studyinnicesch.presenter.view.RefundView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

/**
 * @Description 退款
 */
class RefundPresenter @Inject constructor() : BasePresenter<RefundView>() {

    @Inject
    lateinit var api: StudyServiceImpl

    fun sendRefund(orderId: Int, function: (RefundCalculateData) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(
            api.sendRefund(orderId),
            object : BaseSubscriber<RefundCalculateData>(mView) {
                override fun onNext(t: RefundCalculateData) {
                    // super.onNext runs before the callback, so the base subscriber handles the
                    // value before caller code sees it.
                    super.onNext(t)
                    function(t)
                }
            },
            lifecycleProvider
        )
    }

    fun sendApplyRefund(orderId: Int, function: (Int) -> Unit) {
        // With no network, neither loading nor the callback happens.
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(
            api.sendApplyRefund(orderId),
            object : BaseSubscriber<Int>(mView) {
                override fun onNext(t: Int) {
                    super.onNext(t)
                    function(t)
                }
            },
            lifecycleProvider
        )
    }
}
