/*
 * Asks the message service for message-center statistics and for clearing unread state, and hands
 * each successful result to a callback from the caller rather than to the view. Both calls return
 * before showing loading if the network check fails or the user is not logged in, so in those
 * cases the callback is never invoked.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.data.entity.MsgBean
import com.veldavio.studyinnicesch.presenter.view.MsgView
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl

import javax.inject.Inject

class MsgFragmentPresenter @Inject constructor() : BasePresenter<MsgView>(){

    @Inject
    lateinit var msgServiceImpl: MsgServiceImpl

    //消息中心统计
    fun getMsgInfo(onBack: (msgBean:MsgBean) -> Unit){
        if (!checkNetWork()){
            return
        }

        if (!LoginState.isLogin()){
            //未登录时不请求
            return
        }

        mView.showLoading()
        // Both arguments are read from stored preferences on every call, so the request carries
        // whatever values were saved most recently.
        execute(msgServiceImpl.getMsgInfo(AppPrefsUtils.getString("replrmsga"),
            AppPrefsUtils.getString("msglikea")), object : BaseSubscriber<MsgBean>(mView) {
            override fun onNext(t: MsgBean) {
                super.onNext(t)
                onBack(t)
            }
        },lifecycleProvider)
    }


    /**
     * Reports success only through onBack with no data, because the response body is not passed
     * on.
     */
    fun clearUnRead(onBack: () -> Unit){
        if (!checkNetWork()){
            return
        }

        if (!LoginState.isLogin()){
            //未登录时不请求
            return
        }

        mView.showLoading()
        execute(msgServiceImpl.clearUnRead(), object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack()
            }
        },lifecycleProvider)
    }

}
