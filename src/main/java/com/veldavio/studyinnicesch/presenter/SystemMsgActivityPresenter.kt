/*
 * Drives the system message screen: it loads pages of notices, deletes one notice and marks every
 * message as read, all through the injected MsgServiceImpl. Each method first calls checkNetWork
 * and returns quietly when it fails, so no loading is shown and no callback runs. Otherwise it
 * calls showLoading and runs the service's stream with a BaseSubscriber bound to the view and
 * lifecycleProvider. Notice lists go to the view, while delete and read-all report success only
 * through the caller's onBack.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.data.entity.SystemMsgBean
import com.veldavio.studyinnicesch.presenter.view.SystemMsgActivityView
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl

import javax.inject.Inject

/**
 * 系统消息页面
 */
class SystemMsgActivityPresenter @Inject constructor() :
    BasePresenter<SystemMsgActivityView>() {
    @Inject
    lateinit var msgServiceImpl: MsgServiceImpl

    /**
     * Set to the requested page before the network check, so it changes even when no request is
     * sent.
     */
    var mPageNo = 0
    /**
     * 系统通知列表
     */
    fun messageNotices(pageNo: Int) {
        mPageNo = pageNo
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        msgServiceImpl.messageNotices(pageNo).execute(object: BaseSubscriber<List<SystemMsgBean>>(mView){
            override fun onNext(t: List<SystemMsgBean>) {
                super.onNext(t)
                // The list is passed on unchanged, including when it is empty.
                mView.onMessageNoticesResult(t)
            }
        },lifecycleProvider)
    }

    /**
     * 消息通知删除
     */
    fun deleteNotices(noticeId: Int,onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        msgServiceImpl.deleteNotices(noticeId).execute(object: BaseSubscriber<BaseData>(mView){
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // onBack runs only from onNext, so a failed delete never calls it.
                onBack()
            }
        },lifecycleProvider)
    }

    /**
     * 已读全部
     */
    fun clearUnRead(onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        // Read-all also needs a logged-in state; if not logged in, nothing is shown or sent and
        // onBack is never called.
        if(!LoginState.isLogin()){
            return
        }
        mView.showLoading()
        msgServiceImpl.clearUnRead().execute(object: BaseSubscriber<BaseData>(mView){
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack()
            }
        },lifecycleProvider)
    }
}
