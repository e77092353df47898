/*
 * Fetches one notice by id from MsgServiceImpl and passes the resulting NoticeDetailBean to
 * NoticeDetailView.onNoticeDetailResult. The request is skipped without any view callback when the
 * network check fails, and loading is shown before it is sent.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.NoticeDetailBean
import com.veldavio.studyinnicesch.presenter.view.NoticeDetailView
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl
import javax.inject.Inject

/**
 * 消息公告详情
 *
 */
class NoticeDetailActivityPresenter @Inject constructor() : BasePresenter<NoticeDetailView>() {
    /**
     * Field-injected service, first used when messageNoticesDetail runs.
     */
    @Inject
    lateinit var msgServiceImpl: MsgServiceImpl

    fun messageNoticesDetail(noticeId: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        msgServiceImpl.messageNoticesDetail(noticeId)
            .execute(object : BaseSubscriber<NoticeDetailBean>(mView) {
                override fun onNext(t: NoticeDetailBean) {
                    super.onNext(t)
                    mView.onNoticeDetailResult(t)
                }
            }, lifecycleProvider)
    }

}
