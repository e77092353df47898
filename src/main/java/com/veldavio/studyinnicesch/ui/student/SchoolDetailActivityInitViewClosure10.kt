/*
 * Binds one SchoolMoment to a timeline row. The date part of createTime is split into a day and a
 * month label. The content is written behind a coloured tag. The image view and the video-play
 * icon are shown or hidden depending on the moment's URLs and type.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Html
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SchoolMoment
import com.veldavio.studyinnicesch.widget.TagNameTextView

class SchoolDetailActivityInitViewClosure10 internal constructor(layoutResId: Int) :
    BaseQuickAdapter<SchoolMoment, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SchoolMoment) {
        // The date is taken from the text before the first space and split on dashes. For example,
        // "YYYY-MM-DD HH:mm" gives ["YYYY", "MM", "DD"], so tvDay shows "DD" and tvMonth shows
        // "MM月".
        val spitDate = item.createTime.split(" ")[0].split("-")

        // Only a date with exactly three parts is written; any other shape leaves tvDay and
        // tvMonth untouched.
        if (spitDate != null && spitDate.isNotEmpty() && spitDate.size == 3) {
            holder.setText(R.id.tvDay, spitDate[2])
                .setText(R.id.tvMonth, "${spitDate[1]}月")
        }

        // The tag is a green "#" followed by "成果" when outcomeStatus is true, and by nothing
        // otherwise.
        holder.getView<TagNameTextView>(R.id.tvDynamicContent).setTagText(
            Html.fromHtml("<font color='#5FCC27'>#</font><font color='#333333'>${if (item.outcomeStatus) "成果" else ""}</font>"),
            item.content
        )

        if (item.momentUrls.isNullOrEmpty().not()) {
            holder.getView<ImageView>(R.id.ivBrandDynamic).loadImage(item.momentUrls)

            holder.setGone(R.id.ivBrandDynamic, false)
        } else {
            holder.setGone(R.id.ivBrandDynamic, true)
        }


        // A momentType other than these two leaves ivVideoPlay's visibility as it was.
        when (item.momentType) {
            "IMAGE_TEXT" -> {
                holder.setGone(R.id.ivVideoPlay, true)
            }
            "VIDEO" -> {
                holder.setGone(R.id.ivVideoPlay, false)
            }
        }
    }
}
