/*
 * Loads a refund's details, cancels a refund and confirms a refund for a ReFundDetailView, all
 * keyed by refundId. Each call returns early without network, then shows loading and runs the
 * service observable through execute with a BaseSubscriber bound to mView and the
 * lifecycleProvider. Detail results reach the caller as RefundDetailData. Cancel and confirm only
 * signal success through a no-argument lambda and ignore the BaseData body.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.RefundDetailData
import com.veldavio.studyinnicesch.presenter.view.ReFundDetailView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class ReFundDetailPresenter @Inject constructor(): BasePresenter<ReFundDetailView>() {
    @Inject
    lateinit var api: StudyServiceImpl
    fun sendRefundDetail(refundId:Int,function: (RefundDetailData) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(api.sendRefundDetail(refundId), object : BaseSubscriber<RefundDetailData>(mView) {
            override fun onNext(t: RefundDetailData) {
                super.onNext(t)
                function(t)
            }

        }, lifecycleProvider)
    }

    /**
     * Cancel and confirm differ only in the service call. Neither overrides onError, so a failed
     * request never invokes function.
     */
    fun sendCancelRefund(refundId:Int,function: () -> Unit){
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(api.sendCancelRefund(refundId), object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        }, lifecycleProvider)
    }

    /**
     * 确认已退款
     * @param refundId Int
     * @param function () -> Unit
     */
    fun sendConfirmRefund(refundId:Int,function: () -> Unit){
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(api.sendConfirmRefund(refundId), object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        }, lifecycleProvider)
    }

}
