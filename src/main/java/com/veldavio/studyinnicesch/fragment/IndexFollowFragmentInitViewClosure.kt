/*
 * Binds each post in the followed feed: header, like and comment counts, like state, a role tag,
 * an image grid and an optional nested comment list. Image URLs come from momentUrls split on
 * semicolons, with empty pieces dropped, and fill a three-column grid whose adapter and click
 * listener are rebuilt on every bind. When comments exist they go into an
 * IndexFollowCommentAdapter, which is given this adapter, the post and an AtomicReference holding
 * the row's bind-time layout position. Its click and long-click listeners share those same
 * references. The fragment supplies the activity for layout managers and the shared image divider.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.timeFormat
import com.veldavio.studyinnicesch.data.entity.IndexFollowBean

import java.util.concurrent.atomic.AtomicReference

/**
 * No initial list is passed; rows appear once data is set on this adapter.
 */
class IndexFollowFragmentInitViewClosure(val fragment: IndexFollowFragment, layoutResId: Int) :
    BaseQuickAdapter<IndexFollowBean, BaseViewHolder>(layoutResId, null) {


    override fun convert(holder: BaseViewHolder, item: IndexFollowBean) {
        // Holds the layout position as it was at this bind; a later insert or removal above the
        // row does not update it.
        val mPos = AtomicReference<Int?>(holder.layoutPosition)
        holder.getView<ImageView>(R.id.imagePortrait).apply {
            loadImage(this, item.avatar)
        }
        holder.setText(R.id.text_name, item.nickname)
            .setText(R.id.text_time, timeFormat(item.createTime))
            .setText(R.id.text_content, item.content)
            .setText(R.id.textLike, item.likeNum.toString())
            .setText(R.id.textComment, item.commentNum.toString())
        val likeText = holder.getView<TextView>(R.id.textLike)
        // Set on every bind, including false, so a recycled row does not keep the like selection
        // of the post it showed before.
        likeText.isSelected = item.likeStatus
        when (item.outcomeStatus) {
            true -> holder.setVisible(R.id.textMain, true)
            // INVISIBLE rather than GONE keeps the block's space in the layout when outcomeStatus
            // is false.
            false -> holder.getView<LinearLayout>(R.id.textMain).apply {
                visibility = View.INVISIBLE
            }
        }
        val role = holder.getView<TextView>(R.id.text_user_role)
        // Each of the four role codes sets its own label, text colour and tag background on the
        // same TextView.
        when (item.accountRole) {
            "CAMPUS" -> {
                holder.setText(R.id.text_user_role, "校区")
                role.setTextColor(Color.parseColor("#FF843E"))
                role.setBackgroundResource(R.drawable.shape_tag_bg1)
            }
            "TEACHER" -> {
                holder.setText(R.id.text_user_role, "老师")
                role.setTextColor(Color.parseColor("#5FCC27"))
                role.setBackgroundResource(R.drawable.shape_tag_bg2)
            }
            "STUDENT" -> {
                holder.setText(R.id.text_user_role, "学员")
                role.setTextColor(Color.parseColor("#2A8BF2"))
                role.setBackgroundResource(R.drawable.shape_tag_bg3)
            }
            "BRAND" -> {
                holder.setText(R.id.text_user_role, "品牌")
                role.setTextColor(Color.parseColor("#8A3EFF"))
                role.setBackgroundResource(R.drawable.shape_tag_bg4)
            }
        }
        //先处理图片的问题
        val dataImages = AtomicReference<MutableList<String>?>(ArrayList())
        // For example "a.jpg;b.jpg;" splits into "a.jpg", "b.jpg" and "", and the trailing empty
        // piece is skipped, leaving two images; an empty momentUrls yields none.
        item.momentUrls.split(";").forEach {
            if (it.isNotEmpty()) {
                dataImages.get()?.add(it)
            }
        }
        val recyclerViewImages = holder.getView<RecyclerView>(R.id.recyclerView_moment_image)
        val adapterImages = AtomicReference<BaseQuickAdapter<*, *>?>()
        recyclerViewImages.apply {
            //原来可以这样移除掉item装饰
            removeItemDecoration(fragment.dividerItemImage)
            visibility = View.VISIBLE
        }
        // The same list is passed both inside its reference and as the adapter's data, so the
        // click listener and the grid see one list.
        adapterImages.set(
            IndexFollowFragmentInitViewConvertClosure1x1(item, dataImages, R.layout.item_image, dataImages.get())
        )
        recyclerViewImages.addItemDecoration(fragment.dividerItemImage)
        recyclerViewImages.adapter = adapterImages.get()
        // Three columns: five images lay out as a row of three and a row of two.
        recyclerViewImages.layoutManager = GridLayoutManager(fragment.activity, 3)
        adapterImages.get()?.setOnItemClickListener(
            IndexFollowFragmentInitViewConvertClosure1x2(this@IndexFollowFragmentInitViewClosure, item, adapterImages)
        )

        //再来处理评论的问题
        if (item.comments.isNullOrEmpty()) {
            holder.setGone(R.id.recyclerView_comment, true)
        } else {
            holder.setVisible(R.id.recyclerView_comment, true)
            holder.getView<RecyclerView>(R.id.recyclerView_comment).apply {
                // A fresh adapter is made over a copy of the comments on every bind, so list
                // changes through the adapter do not touch item.comments.
                val commentAdapter = AtomicReference<IndexFollowCommentAdapter?>(
                    IndexFollowCommentAdapter(
                        this@IndexFollowFragmentInitViewClosure,
                        item,
                        mPos,
                        R.layout.item_comment_item,
                        item.comments.toMutableList()
                    )
                )
                this.adapter = commentAdapter.get()
                this.layoutManager = LinearLayoutManager(fragment.activity)
                //增加评论的长按事件监听
                commentAdapter.get()?.addChildLongClickViewIds(R.id.text_content)
                commentAdapter.get()?.addChildClickViewIds(R.id.text_content)
                commentAdapter.get()?.addChildClickViewIds(R.id.imagePortrait)
                commentAdapter.get()?.setOnItemChildClickListener(
                    IndexFollowFragmentInitViewConvertClosure1x3(
                        this@IndexFollowFragmentInitViewClosure,
                        commentAdapter,
                        item,
                        mPos
                    )
                )
                commentAdapter.get()?.setOnItemChildLongClickListener(
                    IndexFollowFragmentInitViewConvertClosure1x4(
                        this@IndexFollowFragmentInitViewClosure,
                        commentAdapter,
                        item
                    )
                )
            }
        }
    }

}
