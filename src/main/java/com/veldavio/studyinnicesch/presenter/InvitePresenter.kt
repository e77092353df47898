/*
 * Fetches invite data for one page through StudyServiceImpl and hands it to a callback supplied by
 * the caller, not to an InviteView method.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.InviteData
import com.veldavio.studyinnicesch.presenter.view.InviteView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

/**
 * 邀请
 */
class InvitePresenter @Inject constructor() : BasePresenter<InviteView>() {

    @Inject
    lateinit var api: StudyServiceImpl


    /**
     * c端-邀请返回值描述
     */
    fun sendInvite(pageNo: Int, function: (InviteData) -> Unit) {
        // When offline, showLoading is skipped and the callback is never run for this call, so the
        // caller gets no reply at all.
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.sendInvite(pageNo).execute(object : BaseSubscriber<InviteData>(mView) {
            override fun onNext(t: InviteData) {
                super.onNext(t)
                // The callback runs only after super.onNext has handled the same value.
                function(t)
            }
        }, lifecycleProvider)
    }
}
