/*
 * Handles taps on child views inside one comment's reply list, reading the tapped Reply from the
 * adapter held in adapterReply.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.NewsComment
import com.veldavio.studyinnicesch.data.entity.Reply
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.startActivity

internal class VideoNewsDetailActivityInitViewConvertClosure2x2(
    private val binder: VideoNewsDetailActivityInitViewClosure2,
    private val item:NewsComment,
    private val adapterReply:AtomicReference<BaseQuickAdapter<Reply, BaseViewHolder>?>
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // The reference must be set before any click arrives, because get()!! throws when it holds
        // null.
        when(view.id){
            R.id.imgUser ->{
                // Tapping the avatar opens StudentDetailActivity with the reply author's accountId
                // passed as the visitAccountId extra.
                binder.activity.startActivity<StudentDetailActivity>(
                        "visitAccountId" to adapterReply.get()!!.data[position].accountId
                )
            }
            R.id.tvReplyContent ->{
                // Tapping the reply text starts a new comment through sendComment, passing the
                // parent comment's nickname and commentId plus the tapped reply's commentId.
                binder.activity.sendComment(item.nickname,item.commentId,adapterReply.get()!!.data[position].commentId)
            }
        }
    }

}
