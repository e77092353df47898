/*
 * Sends and loads order evaluation data through StudyServiceImpl and hands the results to
 * callbacks supplied by the caller. Each method first calls checkNetWork() and returns silently
 * when it is false. Otherwise it shows the view's loading state, starts the service call and
 * subscribes with a BaseSubscriber bound to mView and lifecycleProvider. Results reach the caller
 * only through the callback, after the base subscriber's onNext has run.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.studyinnicesch.data.entity.OrderDetailData
import com.veldavio.studyinnicesch.data.protocal.OrderEvalutionReq
import com.veldavio.studyinnicesch.presenter.view.OrderEvaluationView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class OrderEvaluationPresenter  @Inject constructor() :BasePresenter<OrderEvaluationView>() {

    @Inject
    lateinit var api:StudyServiceImpl

    /**
     * The callback takes no arguments, so the caller learns only that a BaseData response arrived,
     * not what it contains.
     */
    fun sendOrderComment(orderId: String, req: OrderEvalutionReq, function: () -> Unit) {
        if (!checkNetWork())return
        mView.showLoading()
        api.sendOrderComment(orderId,req)
                .execute(object : BaseSubscriber<BaseData>(mView){
                    override fun onNext(t: BaseData) {
                        super.onNext(t)
                        function.invoke()

                    }
                },lifecycleProvider)
    }

    fun sendOrdersComment(orderId: Int, function: (OrderEvalutionReq?) -> Unit) {
        if (!checkNetWork())return
        mView.showLoading()
        api.sendOrdersComment(orderId)
                .execute(object : BaseSubscriber<OrderEvalutionReq>(mView){
                    override fun onNext(t: OrderEvalutionReq) {
                        super.onNext(t)
                        function.invoke(t)

                    }

                    // A DataNullException is reported as a null argument instead of an error.
                    // Loading is hidden here because super.onError is not called in this case, and
                    // all other errors go to the base handling without invoking the callback.
                    override fun onError(e: Throwable) {
                        if (e is DataNullException){

                            mView.hideLoading()
                            function.invoke(null)
                        }else{
                            super.onError(e)
                        }
                    }

                },lifecycleProvider)
    }

    fun sendOrderDetails(orderId: Int, function: (OrderDetailData?) -> Unit) {
        if (!checkNetWork())return
        mView.showLoading()
        api.sendOrderDetail(orderId)
                .execute(object : BaseSubscriber<OrderDetailData>(mView){
                    override fun onNext(t: OrderDetailData) {
                        super.onNext(t)
                        function.invoke(t)

                    }

                },lifecycleProvider)
    }
}
