/*
 * Adapter for brand moment rows. Each row shows the creation day and month, a tag prefix before
 * the content text, an optional picture, and a play badge for video moments.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.BrandMoment
import com.veldavio.studyinnicesch.widget.TagNameTextView

/**
 * 描述：品牌动态
 */
class BrandDetailActivityInitViewClosure13(layoutResId: Int) :
    BaseQuickAdapter<BrandMoment, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: BrandMoment) {

        // 日期
        val time = item.createTime.split(" ")[0].split("-")
        // The date part of createTime, before the first space, is split on dashes, so "yyyy-MM-dd
        // hh:mm" gives day "dd" and month "MM月". Any other shape leaves both date views unchanged.
        if (time.isNotEmpty() && time.size == 3) {
            holder.setText(R.id.tvDay, time[2])
                .setText(R.id.tvMonth, "${time[1]}月")
        }

        // The prefix is a highlighted '#', followed by the achievement label only when
        // outcomeStatus is true; otherwise the second font span is empty.
        val text = "<font color='#5FCC27' weight='bold'>#</font><font color='#333333'>${
            if (item.outcomeStatus) {
                "  成果"
            } else {
                ""
            }
        }</font>"
        holder.getView<TagNameTextView>(R.id.tvDynamicContent).setTagText(
            Html.fromHtml(text),
            item.content
        )

        // The picture view is hidden when momentUrls is null or empty and shown again otherwise,
        // so a reused row never keeps a stale visibility.
        if (item.momentUrls.isNullOrEmpty()) {
            holder.setGone(R.id.ivBrandDynamic, true)
        } else {
            holder.getView<ImageView>(R.id.ivBrandDynamic).loadImage(item.momentUrls)
            holder.setGone(R.id.ivBrandDynamic, false)
        }

        // Only VIDEO and IMAGE_TEXT set the play badge; any other moment type leaves its
        // visibility as it was.
        when (item.momentType) {
            "VIDEO" -> {
                holder.setGone(R.id.ivVideoPlay, false)
            }
            "IMAGE_TEXT" -> {
                holder.setGone(R.id.ivVideoPlay, true)
            }
        }

    }
}
