/*
 * Fetches a page of StuCorrectData or one RemarkData through the injected study service and passes
 * the result to a caller-supplied callback rather than to the view. Each call runs the same steps:
 * a network check, a loading indicator, then execute with a BaseSubscriber bound to the view and
 * lifecycleProvider, so mView and api must be set before either method is called.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.RemarkData
import com.veldavio.studyinnicesch.data.entity.StuCorrectData
import com.veldavio.studyinnicesch.presenter.view.StuCorrectView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class StuCorrectPresenter @Inject constructor() :
    BasePresenter<StuCorrectView>() {
    @Inject
    lateinit var api: StudyServiceImpl

    /**
     * 作业列表
     */
    fun sendStuCorrect(pageNo: Int, function: (List<StuCorrectData>) -> Unit) {
        // When checkNetWork returns false the method returns at once, so no request is made, no
        // loading is shown and the callback is never invoked.
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            api.sendStuCorrect(pageNo),
            object : BaseSubscriber<List<StuCorrectData>>(mView) {
                override fun onNext(t: List<StuCorrectData>) {
                    super.onNext(t)
                    // Runs after the base onNext handling; an error never reaches onNext, so the
                    // callback is skipped then.
                    function(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 发送评语
     * @param practiceId 作业id
     */
    fun sendRemark(practiceId: Int , function: (RemarkData) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            api.sendTeachRemark(practiceId),
            object : BaseSubscriber<RemarkData>(mView) {
                override fun onNext(t: RemarkData) {
                    super.onNext(t)
                    function(t)
                }
            },
            lifecycleProvider
        )
    }





}
