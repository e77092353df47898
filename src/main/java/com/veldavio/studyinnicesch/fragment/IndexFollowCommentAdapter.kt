/*
 * Binds each comment under a followed post into a row with avatar, name, content and a formatted
 * time, then nests that comment's replies in an inner list. For every bind it builds a fresh
 * ReplyListAdapter over a copy of the replies and attaches it with a vertical LinearLayoutManager.
 * It registers content and avatar as click targets and content as a long-click target. Both kinds
 * of click go to listener objects that get this adapter and the AtomicReference holding the reply
 * adapter.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.util.TimeUtil
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.FollowLatestComment
import com.veldavio.studyinnicesch.data.entity.IndexFollowBean

import java.util.concurrent.atomic.AtomicReference

/**
 * outer is read by ReplyLongClickListener as outer.outer.fragment to reach the hosting fragment;
 * item and mPos are kept for objects that are handed this adapter.
 */
class IndexFollowCommentAdapter(
    val outer: IndexFollowFragmentInitViewClosure,
    val item: IndexFollowBean,
    val mPos: AtomicReference<Int?>,
    layoutResId: Int,
    followComments: MutableList<FollowLatestComment>?
) :
    BaseQuickAdapter<FollowLatestComment, BaseViewHolder>(layoutResId, followComments) {
    /**
     * Here item is the comment being bound, which shadows the post held in the constructor's item
     * field.
     */
    override fun convert(holder: BaseViewHolder, item: FollowLatestComment) {
        //加载用户头像
        val image = holder.getView<ImageView>(R.id.imagePortrait)
        loadImage(image, item.avatar)

        holder.setText(R.id.text_name, item.nickname)
            .setText(R.id.text_content, item.content)
            .setText(R.id.text_time, TimeUtil.dateToStamp(item.createTime))

        val recyclerViewReply = holder.getView<RecyclerView>(R.id.rvReply)
        // A new reply adapter is made on each bind, so a recycled row shows the replies of the
        // comment now bound to it; the AtomicReference lets both listeners share that one
        // instance.
        val adapterReply = AtomicReference<ReplyListAdapter?>(
            ReplyListAdapter(item, R.layout.item_comment_reply, item.replies.toMutableList())
        )
        adapterReply.get()?.apply {
            recyclerViewReply.adapter = this
            recyclerViewReply.layoutManager = LinearLayoutManager(outer.fragment.activity)
            //长按事件
            this.addChildLongClickViewIds(R.id.text_content)
            this.addChildClickViewIds(R.id.text_content)
            this.addChildClickViewIds(R.id.imagePortrait)
            this.setOnItemChildClickListener(
                IndexFollowFragmentInitViewConvertAdapterCommentConvertClosure1x1x1(
                    this@IndexFollowCommentAdapter,
                    adapterReply,
                    item
                )
            )
            this.setOnItemChildLongClickListener(
                ReplyLongClickListener(
                    this@IndexFollowCommentAdapter,
                    adapterReply
                )
            )
        }
    }
}
