/*
 * Binds each Reply in a nested reply list to its row: the avatar image is loaded from item.avatar,
 * and the nickname and reply text are set on their text views through chained setText calls.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Reply

class VideoNewsDetailActivityInitViewConvertClosure2x1(private val curReplies:List<*>, layoutResId: Int, data: MutableList<Reply>?)
        : BaseQuickAdapter<Reply, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Reply) {
        holder.getView<ImageView>(R.id.imgUser).loadImage(item.avatar)
        holder.setText(R.id.tvNickname, item.nickname)
            .setText(R.id.tvReplyContent, item.content)
    }

}
