/*
 * Binds each news comment row (avatar, like state, author, text, like count and time) plus a
 * nested list of its replies. The reply adapter is created on every bind and held in an
 * AtomicReference, so the click, long-click and expand handlers created afterwards all reach the
 * same instance. Replies start collapsed to two entries, and the expand label swaps in the full
 * list. Long-pressing a reply opens the comment operation menu with a copy action and a second
 * action built from the adapter reference and position.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.util.TimeUtil
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.copyText
import com.veldavio.studyinnicesch.common.showCommentOperation
import com.veldavio.studyinnicesch.data.entity.NewsComment
import com.veldavio.studyinnicesch.data.entity.Reply
import java.util.concurrent.atomic.AtomicReference

class VideoNewsDetailActivityInitViewClosure2(val activity: VideoNewsDetailActivity, layoutResId: Int) :
    BaseQuickAdapter<NewsComment, BaseViewHolder>(layoutResId = layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NewsComment) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        ivAvatar.loadImage(item.avatar)
        val ivLike = holder.getView<ImageView>(R.id.ivLike)
        // Set on every bind because a recycled row would otherwise keep the previous comment's
        // like state.
        ivLike.isSelected = item.isLikedSelected
        holder.setText(R.id.tvNickname, item.nickname)
            .setText(R.id.tvCommentContent, item.content)
            .setText(R.id.tvLikeNum, item.likeNum.toString())
            .setText(R.id.tvCommentSpace, TimeUtil.dateToStamp(item.createTime))
        val rvReplyList = holder.getView<RecyclerView>(R.id.rvReplyList)
        val adapterReply = AtomicReference<BaseQuickAdapter<Reply, BaseViewHolder>?>()
        val replies = item.replies
        val showList = mutableListOf<Reply>()
        val tvShowAll=holder.getView<TextView>(R.id.tvShowAll)
        // Only the first two replies are shown until the user expands the list
        if (replies.size > 2) {
            showList.add(replies[0])
            showList.add(replies[1])
            tvShowAll.visibility = View.VISIBLE
            // With 5 replies, showList holds replies 0 and 1 and the label counts the 3 hidden
            // ones.
            tvShowAll.text="展开${replies.size-2}条回复"
        }else{
            // With two or fewer replies, every reply fits, so the label is hidden. Setting GONE
            // here also clears a VISIBLE state left over from a recycled row.
            tvShowAll.visibility=View.GONE
            showList.addAll(replies)
        }
        // A fresh adapter on each bind means a row that scrolls back into view starts collapsed
        // again, even if it was expanded before.
        adapterReply.set(VideoNewsDetailActivityInitViewConvertClosure2x1(showList, R.layout.item_news_comment_item, showList))
        rvReplyList.adapter = adapterReply.get()
        rvReplyList.layoutManager = LinearLayoutManager(activity)
        adapterReply.get()!!.addChildLongClickViewIds(R.id.tvReplyContent)
        adapterReply.get()!!.addChildClickViewIds(R.id.tvReplyContent, R.id.imgUser)
        adapterReply.get()!!.setOnItemChildClickListener(VideoNewsDetailActivityInitViewConvertClosure2x2(this, item, adapterReply))
        adapterReply.get()!!.setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                // position indexes the adapter's current data, so after expanding it points into
                // the full reply list rather than the first two.
                activity.showCommentOperation(adapterReply.get()!!.data[position].selfStatus, {
                    activity.copyText(adapterReply.get()!!.data[position].content)
                }, VideoNewsDetailActivityInitViewConvertClosure2x3x2(this@VideoNewsDetailActivityInitViewClosure2, adapterReply, position))
                return true
            }
        })
        tvShowAll.onClick{
            // setList replaces the two shown replies with all of them, and the label goes away
            // because nothing is left collapsed.
            adapterReply.get()!!.setList(replies)
            tvShowAll.visibility = View.GONE
        }
    }

}
