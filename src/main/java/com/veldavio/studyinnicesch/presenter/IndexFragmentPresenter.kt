/*
 * Presenter for the main index screen with two injected services, of which only the mine service
 * is called, to upload location pairs. Both methods stop early when checkNetWork fails.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.presenter.view.IndexView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class IndexFragmentPresenter @Inject constructor() : BasePresenter<IndexView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    /**
     * Only shows loading after the network check and makes no request.
     */
    fun getIndexInfo() {
        if (!checkNetWork()) return
        mView.showLoading()
    }

    fun sendLocation(map: MutableMap<String,String>) {
        if (!checkNetWork()) return
        mView.showLoading()
        mineServiceImpl.sendLocation(map)
            .execute(object : BaseSubscriber<BaseData>(mView) {
                // The response reaches only the base subscriber, and IndexView gets no result
                // callback.
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                }

            }, lifecycleProvider)
    }
}
