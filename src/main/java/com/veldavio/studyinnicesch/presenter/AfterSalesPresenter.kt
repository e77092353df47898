/*
 * Requests one page of after-sales records from the injected study service and passes them to a
 * callback supplied by the caller, with the subscription bound to the view and the lifecycle
 * provider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AfterSalesData
import com.veldavio.studyinnicesch.presenter.view.AfterSalesView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class AfterSalesPresenter @Inject constructor():BasePresenter<AfterSalesView>(){

    @Inject
    lateinit var api:StudyServiceImpl

    fun sendAfterSales(pageNo:Int,function: (t: MutableList<AfterSalesData>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.sendAfterSales(pageNo)
            .execute(object :BaseSubscriber<List<AfterSalesData>>(mView){
                override fun onNext(t: List<AfterSalesData>) {
                    super.onNext(t)
                    // The service emits a read-only List, so it is copied into a mutable list to
                    // match the callback's parameter type.
                    function(t.toMutableList())
                }
            },lifecycleProvider)
    }
}
