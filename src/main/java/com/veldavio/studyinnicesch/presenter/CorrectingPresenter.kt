/*
 * Loads the list of corrections still in progress: teachCorrectingRecords checks the network,
 * shows loading and fetches one page of records for a class from the injected index service. It
 * then passes that page's list to the caller's callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CorrectingRecordData
import com.veldavio.studyinnicesch.presenter.view.CorrectingView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

/**
 * desc   : 批改中列表
 */
class CorrectingPresenter @Inject constructor() : BasePresenter<CorrectingView>() {

    @Inject
    lateinit var api: IndexServiceImpl

    /**
     * 批改中列表
     */
    fun teachCorrectingRecords(classId: Int, pageNo: Int, function: (List<CorrectingRecordData>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        // pageNo is forwarded exactly as given; nothing here tracks the current page or merges
        // pages, so that state stays with the caller.
        api.teachCorrectingRecords(classId, pageNo)
                .execute(object : BaseSubscriber<List<CorrectingRecordData>>(mView) {
                    override fun onNext(t: List<CorrectingRecordData>) {
                        // The list reaches the callback exactly as delivered, so an empty page is
                        // passed on like any other.
                        super.onNext(t)
                        function.invoke(t)
                    }

                }, lifecycleProvider)
    }

}
