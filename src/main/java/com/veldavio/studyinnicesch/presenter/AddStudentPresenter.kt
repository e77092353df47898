/*
 * Fetches the OSS upload parameters through the injected MineServiceImpl and passes the
 * OssParamBean to the caller; the presenter itself uploads nothing.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.presenter.view.AddStudentView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class AddStudentPresenter @Inject constructor() : BasePresenter<AddStudentView>() {

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    //获取 上传参数
    fun getOssParam(onBack: (OssParamBean) -> Unit) {
        // With no network nothing is requested, loading is not shown and onBack never runs.
        if (!checkNetWork()){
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
