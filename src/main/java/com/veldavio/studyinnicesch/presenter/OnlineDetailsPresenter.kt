/*
 * Presenter that asks MineServiceImpl for OSS upload parameters and passes them to a
 * caller-supplied callback. When checkNetWork() is false it returns at once. Otherwise it shows
 * loading on mView and subscribes through execute, tied to lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.presenter.view.OnlineDetailsView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import javax.inject.Inject

class OnlineDetailsPresenter @Inject constructor() :
    BasePresenter<OnlineDetailsView>() {
    /**
     * This lateinit property must be injected before getOssParam runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl
    /**
     * Fetches the OSS upload parameters and hands them to [onBack].
     */
    fun getOssParam(onBack: (OssParamBean) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            mineServiceImpl.getOssParam(),
            object : BaseSubscriber<OssParamBean>(mView) {

                override fun onNext(t: OssParamBean) {
                    super.onNext(t)
                    // Only emitted items reach onBack. Errors fall to BaseSubscriber's own
                    // onError, so onBack is never called on failure.
                    onBack(t)

                }
            }, lifecycleProvider
        )
    }
}
