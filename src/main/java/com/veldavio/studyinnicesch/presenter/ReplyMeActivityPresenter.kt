/*
 * Presenter loading one page of replies to the user's messages. After a network check and loading
 * state, it fetches that page from MsgServiceImpl and gives the list to the view.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.MsgReplyBean
import com.veldavio.studyinnicesch.presenter.view.ReplyMeView
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl

import javax.inject.Inject

/**
 * @Description 回复我的列表数据
 */
class ReplyMeActivityPresenter @Inject constructor() : BasePresenter<ReplyMeView>() {

    @Inject
    lateinit var msgServiceImpl: MsgServiceImpl

    fun messageReplies(pageNo: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(
            msgServiceImpl.messageReplies(pageNo),
            object : BaseSubscriber<List<MsgReplyBean>>(mView) {
                override fun onNext(t: List<MsgReplyBean>) {
                    super.onNext(t)
                    // toMutableList makes a new MutableList copy, and onMessageRepliesResult
                    // receives that copy instead of the service's list.
                    mView.onMessageRepliesResult(t.toMutableList())
                }
            },
            lifecycleProvider
        )
    }
}
