package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldavio.studyinnicesch.data.entity.Reply
import com.veldavio.studyinnicesch.presenter.NewsDetailActivityPresenter

internal class VideoNewsDetailActivityInitViewConvertClosure2x3x2(private val owner: ReplyDeleteHelper,private val position:Int) : ()->Unit {

    override fun invoke() {
        (owner.binder.activity.mPresenter as NewsDetailActivityPresenter)
                .newsDelComment(owner.binder.activity.newsId,
                        ((owner.adapterReply.get() as BaseQuickAdapter<*, *>).data[position] as Reply).commentId,
                        {
                            owner.binder.activity.initData()
                        })
    }

}
