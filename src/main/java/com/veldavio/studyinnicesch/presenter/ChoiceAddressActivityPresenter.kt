/*
 * Backs the address choice screen with three requests to the mine service: posting a location map,
 * loading opened cities and loading saved addresses. Each request checks the network, shows
 * loading and subscribes with lifecycleProvider. The two list requests report their results
 * through view callbacks as mutable copies.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AddressBean
import com.veldavio.studyinnicesch.data.entity.OpenCityBean
import com.veldavio.studyinnicesch.presenter.view.ChoiceAddressView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class ChoiceAddressActivityPresenter @Inject constructor() :
    BasePresenter<ChoiceAddressView>() {
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    /*提交定位*/
    fun sendLocation(map: Map<String, String>) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // The response is not used beyond the base subscriber's handling, so the view gets no
        // result callback for the location post.
        mineServiceImpl.sendLocation(map)
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                }
            }, lifecycleProvider)
    }

    /*已开通的城市*/
    fun openCityList() {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.openCityList()
            .execute(object : BaseSubscriber<List<OpenCityBean>>(mView) {
                override fun onError(e: Throwable) {
                    // A DataNullException skips the base error handling, so no error path runs for
                    // it and onCityListResult is not called either. Every other error is passed
                    // on.
                    if (e !is DataNullException) {
                        super.onError(e)
                    }
                }

                override fun onNext(t: List<OpenCityBean>) {
                    super.onNext(t)
                    mView.onCityListResult(t.toMutableList())
                }
            }, lifecycleProvider)
    }

    /*返回地址列表*/
    fun addressList() {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.addressList()
            .execute(object : BaseSubscriber<List<AddressBean>>(mView) {
                override fun onError(e: Throwable) {
                    // As in openCityList, a DataNullException is dropped silently and the address
                    // view is left untouched.
                    if (e !is DataNullException) {
                        super.onError(e)
                    }
                }

                override fun onNext(t: List<AddressBean>) {
                    super.onNext(t)
                    mView.onAddressResult(t.toMutableList())
                }
            }, lifecycleProvider)
    }
}
