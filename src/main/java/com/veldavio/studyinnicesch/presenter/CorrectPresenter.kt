/*
 * Loads correction records: studyCorrectionRecord checks the network, shows loading and asks the
 * injected study service for one student's records in a class for a given month. It then passes
 * the single CorrectionRecord to the caller's callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CorrectionRecord
import com.veldavio.studyinnicesch.presenter.view.CorrectView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

/**
 * desc   : 批改记录
 */
class CorrectPresenter @Inject constructor() : BasePresenter<CorrectView>() {

    /**
     * Lateinit and set by injection, so it must be filled before studyCorrectionRecord runs.
     */
    @Inject
    lateinit var api: StudyServiceImpl

    /**
     * 批改记录
     */
    fun studyCorrectionRecord(classId: Int, studentId: Int, month: String, function: (CorrectionRecord) -> Unit) {
        // With no connection the method returns before showing loading or sending a request, and
        // the callback is never called.
        if (!checkNetWork()) return
        mView.showLoading()
        api.studyCorrectionRecord(classId, studentId, month)
                .execute(object : BaseSubscriber<CorrectionRecord>(mView) {
                    override fun onNext(t: CorrectionRecord) {
                        // The callback runs after the base subscriber's own onNext, and only for a
                        // value that is actually delivered.
                        super.onNext(t)
                        function.invoke(t)
                    }

                }, lifecycleProvider)
    }

}
