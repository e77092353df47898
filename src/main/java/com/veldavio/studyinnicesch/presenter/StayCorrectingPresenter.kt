/*
 * Loads one page of CorrectingData for a given class from an injected IndexServiceImpl and passes
 * the list to a caller-supplied callback rather than to a StayCorrectingView method.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CorrectingData
import com.veldavio.studyinnicesch.presenter.view.StayCorrectingView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class StayCorrectingPresenter @Inject constructor() : BasePresenter<StayCorrectingView>() {
    @Inject
    lateinit var api: IndexServiceImpl

    /**
     * classId and pageNo go straight to the service; without network the method returns before
     * loading is shown, and function is never called.
     */
    fun sendStayCorrecting(classId: Int, pageNo: Int, function: (List<CorrectingData>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.sendStayCorrecting(classId, pageNo).execute(object : BaseSubscriber<List<CorrectingData>>(mView) {
            override fun onNext(t: List<CorrectingData>) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }
}
