/*
 * Binds each NewsComment row: avatar, like state, texts and a nested list of replies. The reply
 * list shows at most two replies until the toggle text is tapped. Tapping a reply opens the
 * replier's profile or starts a reply through activity.sendComment. Long-pressing a reply offers
 * copy or delete, and a delete reloads the whole page via initData. The toggle's own text holds
 * the expanded or collapsed state.
 */
package com.veldavio.studyinnicesch.ui.student

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onClick
import com.veldavio.base.util.TimeUtil
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.copyText
import com.veldavio.studyinnicesch.common.showCommentOperation
import com.veldavio.studyinnicesch.data.entity.NewsComment
import com.veldavio.studyinnicesch.data.entity.Reply
import org.jetbrains.anko.startActivity

/**
 * The top-level comment adapter; activity supplies the presenter, newsId and the navigation and
 * reply helpers.
 */
class NewsDetailActivityInitViewClosure(private val activity: NewsDetailActivity, layoutResId: Int) : BaseQuickAdapter<NewsComment, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NewsComment) {
        // 头像
        loadImage(holder.getView<ImageView>(R.id.iv_avatar), item.avatar)
        // 点赞状态
        holder.getView<ImageView>(R.id.ivLike).isSelected = item.isLikedSelected
        holder.setText(R.id.tv_nickname, item.nickname)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tvLikeNum, item.likeNum.toString())
            .setText(R.id.tv_create_time, TimeUtil.dateToStamp(item.createTime))
        // 回复列表
        val rvReply = holder.getView<RecyclerView>(R.id.rvReply)
        lateinit var adapterReply: BaseQuickAdapter<Reply, BaseViewHolder>
        val reply = item.replies
        val replyList = ArrayList<Reply>()
        // 展开 收起
        val showAll = holder.getView<TextView>(R.id.tvShowAll)
        // Only lists longer than two get the toggle; for example, 5 replies show replies 0 and 1
        // plus the label "展开3条回复".
        if (reply.size > 2) {
            replyList.add(reply[0])
            replyList.add(reply[1])
            showAll.visibility = View.VISIBLE
            showAll.text = "展开" + (reply.size - 2) + "条回复"
        } else {
            showAll.visibility = View.GONE
            replyList.addAll(reply)
        }
        // A fresh reply adapter, with fresh listeners, is built on every bind, so a recycled row
        // never keeps another comment's replies.
        adapterReply = object : BaseQuickAdapter<Reply, BaseViewHolder>(R.layout.item_news_comment_item, replyList) {
            override fun convert(holder: BaseViewHolder, item: Reply) {
                loadImage(holder.getView<ImageView>(R.id.iv_avatar), item.avatar)
                holder.setText(R.id.tv_nickname, item.nickname)
                    .setText(R.id.tvReplyContent, item.content)
            }
        }
        rvReply.adapter = adapterReply
        rvReply.layoutManager = LinearLayoutManager(activity)
        adapterReply.addChildLongClickViewIds(R.id.tvReplyContent)
        adapterReply.addChildClickViewIds(R.id.tvReplyContent, R.id.iv_avatar)
        // 点击
        adapterReply.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // 跳个人中心
                R.id.iv_avatar -> {
                    // position indexes adapterReply.data, which holds two or all replies depending
                    // on the toggle state.
                    activity.startActivity<StudentDetailActivity>("visitAccountId" to adapterReply.data[position].accountId)
                }
                // 点击回复列表 回复评论
                R.id.tvReplyContent -> activity.sendComment(item.nickname, item.commentId, adapterReply.data[position].commentId)
            }
        }
        // longClick
        adapterReply.setOnItemChildLongClickListener { _, view, position ->
            activity.showCommentOperation(adapterReply.data[position].selfStatus, {
                activity.copyText(adapterReply.data[position].content)
            }, {
                // Deleting a reply does not patch the list; the callback reloads all data.
                activity.mPresenter.newsDelComment(activity.newsId, adapterReply.data[position].commentId) {
                    activity.initData()
                }
            })
            // Returning true consumes the long press, so no click fires after it.
            true
        }
        // click展开收起
        showAll.onClick {
            // The state test compares the visible text, so the labels set here and in the bind
            // code must match exactly.
            if (showAll.text == "收起") {
                showAll.text = "展开" + (reply.size - 2) + "条回复"
                // Collapsing rebuilds the list from the first two replies; the toggle is only
                // visible when there are more than two.
                adapterReply.data.clear()
                adapterReply.addData(reply[0])
                adapterReply.addData(reply[1])
                adapterReply.notifyDataSetChanged()
            } else {
                showAll.text = "收起"
                // Expanding replaces the shown list with every reply of this comment.
                adapterReply.setList(reply)
            }
        }
    }
}
