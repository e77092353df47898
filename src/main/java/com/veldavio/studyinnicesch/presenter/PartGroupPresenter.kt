/*
 * Loads group order data for one order id from StudyServiceImpl and passes it to a callback. When
 * checkNetWork() returns false nothing happens. Otherwise loading is shown and the response is
 * delivered after the base subscriber's onNext runs.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.GroupOrderData
import com.veldavio.studyinnicesch.presenter.view.PartGroupView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class PartGroupPresenter  @Inject constructor() :  BasePresenter<PartGroupView>(){
    @Inject
    lateinit var api:StudyServiceImpl

    /**
     * The callback is invoked only from onNext, with the received value.
     */
    fun sendOrderGroup(orderId: Int, function: (GroupOrderData?) -> Unit) {
        if (!checkNetWork())return
        mView.showLoading()
        api.sendOrderGroup(orderId)
                .execute(object : BaseSubscriber<GroupOrderData>(mView){
                    override fun onNext(t: GroupOrderData) {
                        super.onNext(t)
                        function.invoke(t)

                    }
                } ,lifecycleProvider)

    }
}
