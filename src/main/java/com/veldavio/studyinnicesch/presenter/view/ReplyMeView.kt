/*
 * One abstract callback hands message replies over as a mutable list; implementers must override
 * it.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.MsgReplyBean

interface ReplyMeView : BaseView {

    /*消息回复*/
    fun onMessageRepliesResult(result:MutableList<MsgReplyBean>)
}
