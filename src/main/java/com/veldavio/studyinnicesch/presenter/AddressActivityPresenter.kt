/*
 * Loads, adds and deletes the user's addresses through the injected MineServiceImpl. Each call
 * returns early without a network, shows loading and forwards only a successful result to the
 * caller's callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AddressBean
import com.veldavio.studyinnicesch.data.protocal.AddAddressReq
import com.veldavio.studyinnicesch.presenter.view.AddressView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class AddressActivityPresenter @Inject constructor() : BasePresenter<AddressView>() {

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    //获取地址列表
    fun addressList(onBack: (List<AddressBean>) -> Unit) {
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // The list from onNext is passed on as is, so an empty list reaches onBack like any other.
        mineServiceImpl.addressList().execute(object : BaseSubscriber<List<AddressBean>>(mView) {
            override fun onNext(t: List<AddressBean>) {
                super.onNext(t)
                onBack(t)
            }

        }, lifecycleProvider)
    }

    //添加地址
    fun addAddress(addressId: Int,
                   req: AddAddressReq, onBack: () -> Unit) {
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // The Int the service returns is discarded, so onBack only learns that the call succeeded.
        mineServiceImpl.addAddress(addressId, req).execute(object : BaseSubscriber<Int>(mView) {
            override fun onNext(t: Int) {
                super.onNext(t)
                onBack()
            }

        }, lifecycleProvider)
    }

    //删除地址
    fun addressDel(addressId: Int,
                   onBack: () -> Unit) {
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // Only the given addressId is sent, and onBack runs without the response.
        mineServiceImpl.addressDel(addressId).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack()
            }

        }, lifecycleProvider)
    }


}
