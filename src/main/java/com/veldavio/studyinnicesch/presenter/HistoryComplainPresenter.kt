/*
 * Pages through the user's complaint history: sendComplains requests one page from
 * StudyServiceImpl and returns it through function. A DataNullException from that request becomes
 * function(null) instead of an error, so the caller sees null for an empty page and a list
 * otherwise.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.ComplaintsData
import com.veldavio.studyinnicesch.presenter.view.HistoryComplainView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class HistoryComplainPresenter @Inject constructor() : BasePresenter<HistoryComplainView>() {

    @Inject
    lateinit var api: StudyServiceImpl

    fun sendComplains(pageNo:Int, function: (List<ComplaintsData>?) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(api.sendComplaints(pageNo),object : BaseSubscriber<List<ComplaintsData>>(mView){
            override fun onNext(t: List<ComplaintsData>) {
                super.onNext(t)
                function(t)
            }

            override fun onError(e: Throwable) {
                // Loading is hidden first so that it is also cleared on the DataNullException
                // branch, which bypasses super.onError.
                mView.hideLoading()
                when(e){
                    is DataNullException->{//数据为空返回
                        function(null)
                    }
                    else->{
                        // All other errors keep BaseSubscriber's default handling, and function is
                        // not called for them.
                        super.onError(e)
                    }
                }
            }
        },lifecycleProvider)
    }
}
