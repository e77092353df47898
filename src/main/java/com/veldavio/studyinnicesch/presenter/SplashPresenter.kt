/*
 * Sends the startup request for the splash screen and reports the outcome through caller-supplied
 * callbacks instead of view methods.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.SplashBean
import com.veldavio.studyinnicesch.presenter.view.SplashView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class SplashPresenter @Inject constructor() : BasePresenter<SplashView>() {
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    fun sendSplash(success: (SplashBean) -> Unit, failed: () -> Unit) {
        // Without a network connection this returns before either callback runs, so a caller
        // waiting on success or failed gets neither.
        if (!checkNetWork()) return
        mView.showLoading()
        mineServiceImpl.sendStarup().execute(object : BaseSubscriber<SplashBean>(mView) {
            override fun onNext(t: SplashBean) {
                super.onNext(t)
                success(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // failed runs after super.onError has handled the throwable.
                failed()
            }
        }, lifecycleProvider)
    }
}
