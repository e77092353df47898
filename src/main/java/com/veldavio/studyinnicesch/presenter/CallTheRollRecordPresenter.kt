/*
 * Loads a class's roll-call records one page at a time through the study service and returns each
 * page to the caller's callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.RollCallRecord
import com.veldavio.studyinnicesch.presenter.view.CallTheRollRecordView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class CallTheRollRecordPresenter @Inject constructor() :
    BasePresenter<CallTheRollRecordView>() {

    @Inject
    lateinit var api: StudyServiceImpl

    /**
     * pageNo is passed straight to the service. The callback runs only after a successful response
     * and never when the network check fails.
     */
    fun sendRolls(classId: Int, pageNo: Int, onBack: (List<RollCallRecord>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.rollCallList(classId, pageNo)
            .execute(object : BaseSubscriber<List<RollCallRecord>>(mView) {
                override fun onNext(t: List<RollCallRecord>) {
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider)
    }
}
