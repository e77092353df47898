/*
 * Requests one page of StuSubmitData from the injected study service and hands the list to the
 * caller's callback. The call is skipped when checkNetWork fails; otherwise the view shows loading
 * and execute binds the request to the view-backed BaseSubscriber and lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.StuSubmitData
import com.veldavio.studyinnicesch.presenter.view.StuSubmitView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class StuSubmitPresenter @Inject constructor() :
    BasePresenter<StuSubmitView>() {
    @Inject
    lateinit var api: StudyServiceImpl

    /**
     * 作业提交情况
     * @param pageNo 页码
     */
    fun sendStuSubmit(pageNo: Int, function: (List<StuSubmitData>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            api.sendStuSubmit(pageNo),
            object : BaseSubscriber<List<StuSubmitData>>(mView) {
                override fun onNext(t: List<StuSubmitData>) {
                    super.onNext(t)
                    // Invoked after the base onNext handling, and only when a list is emitted.
                    function(t)
                }
            },
            lifecycleProvider
        )
    }




}
