/*
 * Loads one page of StayDecorateData for a given class from an injected IndexServiceImpl and hands
 * the list to a caller-supplied callback rather than to a StayDecorateView method.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.StayDecorateData
import com.veldavio.studyinnicesch.presenter.view.StayDecorateView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class StayDecoratePresenter @Inject constructor() : BasePresenter<StayDecorateView>() {
    @Inject
    lateinit var api: IndexServiceImpl

    /**
     * Without network the method returns before loading is shown, and function is never called.
     */
    fun sendStayDecorate(classId: Int, pageNo: Int, function: (List<StayDecorateData>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.sendStayDecorate(classId, pageNo).execute(object : BaseSubscriber<List<StayDecorateData>>(mView) {
            override fun onNext(t: List<StayDecorateData>) {
                super.onNext(t)
                // function runs after super.onNext, and an empty list is passed on unchanged with
                // no separate empty-result path.
                function(t)
            }
        }, lifecycleProvider)
    }
}
