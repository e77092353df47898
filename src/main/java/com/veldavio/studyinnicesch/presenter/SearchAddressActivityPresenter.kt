/*
 * Loads the list of open cities from an injected MineServiceImpl and hands it to the
 * SearchAddressView. With no network, openCityList returns before showing loading, so the view
 * gets no callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OpenCityBean
import com.veldavio.studyinnicesch.presenter.view.SearchAddressView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class SearchAddressActivityPresenter @Inject constructor() : BasePresenter<SearchAddressView>() {
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    fun openCityList() {
        if (!checkNetWork()) return
        mView.showLoading()
        mineServiceImpl.openCityList().execute(object : BaseSubscriber<List<OpenCityBean>>(mView) {
            override fun onNext(t: List<OpenCityBean>) {
                super.onNext(t)
                // The result is copied into a mutable list before it reaches the view.
                mView.onCityListResult(t.toMutableList())
            }
        }, lifecycleProvider)
    }
}
