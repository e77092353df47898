/*
 * Loads one page of reservation records for MakeRecordView through StudyServiceImpl.makeRecords
 * and hands the list directly to the caller's callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.MakeRecordData
import com.veldavio.studyinnicesch.presenter.view.MakeRecordView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class MakeRecordPresenter @Inject constructor() : BasePresenter<MakeRecordView>() {

    @Inject
    lateinit var api: StudyServiceImpl

    /**
     * pageNo is forwarded unchanged, so the caller keeps track of paging. When offline, the method
     * returns before showing loading and function is not called. An empty page is still passed to
     * function.
     */
    fun makeRecords(pageNo: Int, function: (t: List<MakeRecordData>) -> Unit) {
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        api.makeRecords(pageNo).execute(
                object : BaseSubscriber<List<MakeRecordData>>(mView) {

                    override fun onNext(t: List<MakeRecordData>) {
                        super.onNext(t)
                        function(t)
                    }
                },
                lifecycleProvider
        )
    }
}
