/*
 * Loads paged order lists and requests payment data from StudyServiceImpl for an OrderView,
 * passing the results to callbacks. Both methods skip all work when checkNetWork() is false.
 * Otherwise they show loading before subscribing with a BaseSubscriber tied to mView and
 * lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OrderData
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.presenter.view.OrderView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class OrderPresenter @Inject constructor() :BasePresenter<OrderView>() {
    @Inject
    lateinit var api:StudyServiceImpl

    fun sendOrders(pageNo: Int, orderStatus: String, function: (MutableList<OrderData>?) -> Unit) {
        if (!checkNetWork())return
        mView.showLoading()
        api.sendOrders(pageNo,orderStatus)
                .execute(object : BaseSubscriber<List<OrderData>>(mView){
                    override fun onNext(t: List<OrderData>) {
                        super.onNext(t)
                        // The received list is copied into a new MutableList, so the caller gets a
                        // list it can modify.
                        function.invoke(t.toMutableList())

                    }

                    // A DataNullException becomes a null callback, which lets the caller tell "no
                    // data" apart from a loaded list. Loading is hidden here because the base
                    // onError is bypassed. Other errors take the base path without calling the
                    // callback.
                    override fun onError(e: Throwable) {
                        if (e is DataNullException){
                            mView.hideLoading()
                            function.invoke(null)
                        }else{
                            super.onError(e)
                        }
                    }
                } ,lifecycleProvider)
    }

    fun sendPay(orderNo: String, payType: String, function: (PayData?) -> Unit) {
        if (!checkNetWork())return
        mView.showLoading()
        api.sendPay(orderNo,payType)
                .execute(object : BaseSubscriber<PayData>(mView){
                    override fun onNext(t: PayData) {
                        super.onNext(t)
                        function.invoke(t)
                    }
                    },lifecycleProvider)
    }

}
