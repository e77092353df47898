package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.ReceivedLikedBean

//接收点赞
interface ReceivedLikedView : BaseView {

    /*消息点赞*/
    fun onMessageBeLikesResult(result:List<ReceivedLikedBean>)
}
