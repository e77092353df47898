/*
 * Loads a page of ReceivedLikedBean entries from the message service by pageNo and hands the list
 * to mView.onMessageBeLikesResult.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.ReceivedLikedBean
import com.veldavio.studyinnicesch.presenter.view.ReceivedLikedView
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl
import javax.inject.Inject

class ReceivedLikedActivityPresenter @Inject constructor() : BasePresenter<ReceivedLikedView>() {
    @Inject
    lateinit var msgServiceImpl: MsgServiceImpl

    fun messageBeLikes(pageNo:Int){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // There is no onError override, so failures go only through BaseSubscriber and the view's
        // result method is not called for them.
        execute(msgServiceImpl.messageBeLikes(pageNo), object : BaseSubscriber<List<ReceivedLikedBean>>(mView){
            override fun onNext(t: List<ReceivedLikedBean>) {
                super.onNext(t)
                mView.onMessageBeLikesResult(t)
            }
        }, lifecycleProvider)
    }
}
