/*
 * Presenter fetching roll-call records for one student in one class and month. It checks the
 * network, shows loading, requests the RollRecord from StudyServiceImpl through execute, and
 * delivers it to the view's onRollCallRecordResult.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.RollRecord
import com.veldavio.studyinnicesch.presenter.view.RollCallRecordView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

/**
 * @Description 点名记录
 */
class RollCallRecordActivityPresenter @Inject constructor() :
    BasePresenter<RollCallRecordView>() {

    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    /**
     * month is passed to the service as given, and the presenter neither validates nor formats it.
     */
    fun studyRollRecord(classId: Int, studentId: Int, month: String) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(
            studyServiceImpl.studyRollRecord(classId, studentId, month),
            object : BaseSubscriber<RollRecord>(mView) {
                override fun onNext(t: RollRecord) {
                    super.onNext(t)
                    mView.onRollCallRecordResult(t)
                }
            },
            lifecycleProvider
        )
    }
}
