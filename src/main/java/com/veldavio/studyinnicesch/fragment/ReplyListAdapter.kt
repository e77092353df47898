/*
 * Binds one reply row: a styled header naming the replier and the account replied to, then the
 * avatar, the content and the time from TimeUtil.dateToStamp. The whole comment that owns the
 * replies is stored in comments.
 */
package com.veldavio.studyinnicesch.fragment

import android.text.Html
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.util.TimeUtil
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.FollowLatestComment
import com.veldavio.studyinnicesch.data.entity.Reply

class ReplyListAdapter(private val comments: FollowLatestComment, layoutResId: Int, data: MutableList<Reply>?) : BaseQuickAdapter<Reply, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Reply) {
        // Both names go into HTML markup that fromHtml renders, showing them in bold with the
        // middle word in grey.
        holder.setText(R.id.text_name, Html.fromHtml("<b>${item.nickname}</b> <font color='#787878' >回复</font> <b>${item.atAccount}</b>"))
        val image = holder.getView<ImageView>(R.id.imagePortrait)
        loadImage(image, item.avatar);
        holder.setText(R.id.text_content, item.content)
            .setText(R.id.text_time, TimeUtil.dateToStamp(item.createTime))
    }
}
