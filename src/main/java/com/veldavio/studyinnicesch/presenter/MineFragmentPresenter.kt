/*
 * Binds a third-party account and fetches OSS parameters through MineServiceImpl for MineView.
 * Both methods return when checkNetWork() fails. Otherwise they show loading, subscribe with
 * execute bound to lifecycleProvider, and call onBack from onNext after super.onNext.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.data.protocal.BindThirdReq
import com.veldavio.studyinnicesch.presenter.view.MineView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import javax.inject.Inject

class MineFragmentPresenter @Inject constructor() : BasePresenter<MineView>() {


    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    /**
     * req is passed to the service unchanged. onBack takes no arguments because the BaseData reply
     * is dropped.
     */
    fun bindThird(req: BindThirdReq, onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.bindThird(req).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack()
            }
        }, lifecycleProvider)

    }

    /**
     * The OssParamBean is handed to onBack exactly as received, and nothing from it is stored
     * here.
     */
    fun getOssParam(onBack: (bean: OssParamBean) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.getOssParam().execute(object : BaseSubscriber<OssParamBean>(mView) {
            override fun onNext(t: OssParamBean) {
                super.onNext(t)
                onBack(t)
            }
        }, lifecycleProvider)

    }

}
