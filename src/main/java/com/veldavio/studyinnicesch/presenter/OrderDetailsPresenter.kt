/*
 * Presenter that wraps the StudyServiceImpl calls an order-details screen needs. Each method runs
 * the same sequence: it returns silently if checkNetWork() fails, shows loading on mView, and
 * subscribes through execute with lifecycleProvider. On onNext it forwards the emitted value to
 * the caller's callback, or only a no-argument signal when the reply is BaseData.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OrderDetailData
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.presenter.view.OrderDetailsView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class OrderDetailsPresenter @Inject constructor() :
    BasePresenter<OrderDetailsView>() {
    /**
     * This lateinit property must be injected before any send method is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: StudyServiceImpl
    /**
     * Loads the details of the order with [orderId].
     */
    fun sendOrderDetails(orderId: Int, function: (OrderDetailData) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            api.sendOrderDetail(orderId),
            object : BaseSubscriber<OrderDetailData>(mView) {

                override fun onNext(t: OrderDetailData) {
                    super.onNext(t)
                    // The OrderDetailData is handed over as emitted. Errors never reach function
                    // and are left to BaseSubscriber.
                    function(t)

                }

            }, lifecycleProvider
        )
    }


    /**
     * Delete and cancel both take only orderId and drop the BaseData reply, so any refresh of the
     * screen has to happen inside function.
     */
    fun sendDeleteOrder(orderId: Int, function: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            api.sendDeleteOrder(orderId),
            object : BaseSubscriber<BaseData>(mView) {

                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    function()

                }

            }, lifecycleProvider
        )
    }
    fun sendCancelOrder(orderId: Int, function: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            api.sendCancelOrder(orderId),
            object : BaseSubscriber<BaseData>(mView) {

                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    function()

                }

            }, lifecycleProvider
        )
    }
    /**
     * Payment is keyed by the String orderNo rather than the numeric orderId the other methods
     * use. payType is forwarded unchanged, and the resulting PayData goes to function.
     */
    fun sendPay(orderNo: String, payType: String, function: (PayData) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            api.sendPay(orderNo, payType),
            object : BaseSubscriber<PayData>(mView) {

                override fun onNext(t: PayData) {
                    super.onNext(t)
                    function(t)

                }

            }, lifecycleProvider
        )
    }
}
