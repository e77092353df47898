/*
 * Deletes one reply, chosen by the position fixed when this callback was built, by reading its
 * commentId from the adapter in adapterReply and asking the presenter to remove it; a successful
 * deletion reloads the page through initData.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.data.entity.Reply
import java.util.concurrent.atomic.AtomicReference

internal class VideoNewsDetailActivityInitViewConvertClosure2x3x2(private val binder: VideoNewsDetailActivityInitViewClosure2,private val adapterReply: AtomicReference<BaseQuickAdapter<Reply, BaseViewHolder>?>,private val position:Int) : ()->Unit {

    override fun invoke() {
        binder.activity.mPresenter
                .newsDelComment(binder.activity.newsId,
                        ((adapterReply.get() as BaseQuickAdapter<*, *>).data[position] as Reply).commentId,
                        {
                            binder.activity.initData()
                        })
    }

}
