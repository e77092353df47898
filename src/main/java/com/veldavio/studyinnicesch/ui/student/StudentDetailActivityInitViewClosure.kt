/*
 * Adapter for a timeline of StudentMoment rows. Each row shows a day and month taken from
 * createTime, the content behind a fixed styled tag, a cover image shown only when momentUrls is
 * non-empty, and a play icon whose visibility follows momentType.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.StudentMoment
import com.veldavio.studyinnicesch.widget.TagNameTextView

/**
 * 时间线适配器
 */
class StudentDetailActivityInitViewClosure(layoutResId: Int) :
    BaseQuickAdapter<StudentMoment, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: StudentMoment) {

        //处理时间
        val accountCreateTime = item.createTime.split(" ")[0].split("-") as MutableList<String>
        // A createTime such as "Y-M-D hh:mm" has the date part "Y-M-D", which splits into [Y, M,
        // D]; D goes to tvDay and M plus 月 goes to tvMonth. Any other shape leaves both views
        // unchanged.
        if (accountCreateTime.isNotEmpty() && accountCreateTime.size == 3) {
            holder.setText(R.id.tvDay, "${accountCreateTime[2]}")
            holder.setText(R.id.tvMonth, "${accountCreateTime[1]}月")
        }
        //处理动态内容
        //处理标签
        holder.getView<TagNameTextView>(R.id.tvDynamicContent)
            .setTagText(
                Html.fromHtml("<font color='#5FCC27'>#</font><font color='#333333'>  成果</font>"),
                item.content
            )
        //封面图
        if (!item.momentUrls.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.ivBrandDynamic).loadImage(item.momentUrls)
            holder.setGone(R.id.ivBrandDynamic, false)
        } else {
            holder.setGone(R.id.ivBrandDynamic, true)
        }
        //处理是否视频播放按钮
        when (item.momentType) {
            "IMAGE_TEXT" -> { //图文
                // The play icon is hidden for IMAGE_TEXT and shown for VIDEO; any other type
                // leaves the icon as it was.
                holder.setGone(R.id.ivVideoPlay, true)
            }
            "VIDEO" -> {
                holder.setGone(R.id.ivVideoPlay, false)
            }

        }

    }

}
