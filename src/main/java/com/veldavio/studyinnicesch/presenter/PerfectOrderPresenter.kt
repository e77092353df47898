/*
 * Submits PerfectReq requests and searches students by phone through IndexServiceImpl for a
 * PerfectOrderView. Both methods return without action when checkNetWork() is false. Otherwise
 * they show loading and subscribe with a BaseSubscriber bound to mView and lifecycleProvider,
 * reporting results only through the callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.data.protocal.PerfectReq
import com.veldavio.studyinnicesch.presenter.view.PerfectOrderView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class PerfectOrderPresenter @Inject constructor() :BasePresenter<PerfectOrderView>() {
    @Inject
    lateinit var api:IndexServiceImpl

    fun sendPerfect(orderId: Int, req: PerfectReq, function: () -> Unit) {
        if (!checkNetWork())return
        mView.showLoading()
        api.sendPerfect(orderId,req)
                .execute(object : BaseSubscriber<BaseData>(mView){
                    override fun onNext(t: BaseData) {
                        super.onNext(t)
                function.invoke()

                    }
                } ,lifecycleProvider)
    }

    fun searchPhone(phone: String, function: (MutableList<StudentsData>?) -> Unit) {
        if (!checkNetWork())return
        mView.showLoading()
        api.searchPhone(phone)
                .execute(object : BaseSubscriber<List<StudentsData>>(mView){
                    override fun onNext(t: List<StudentsData>) {
                        super.onNext(t)
                        // The list is copied into a new MutableList before it is handed to the
                        // caller.
                        function.invoke(t.toMutableList())

                    }

                    // Unlike the other presenters, this one hides loading before the exception
                    // type is checked, so hideLoading also runs for errors that then go on to
                    // super.onError. A DataNullException is passed on as a null list rather than
                    // treated as an error.
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        if (e is DataNullException){
                            function.invoke(null)
                        }else{
                            super.onError(e)
                        }
                    }

                },lifecycleProvider)

    }
}
