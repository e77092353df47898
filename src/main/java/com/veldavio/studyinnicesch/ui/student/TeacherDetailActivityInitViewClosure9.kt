/*
 * Binds teacher moments into feed rows. The day and month come from createTime, and the content
 * gets a tag prefix. An image appears only when momentUrls is present, and a play icon marks video
 * moments.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeacherMoment
import com.veldavio.studyinnicesch.widget.TagNameTextView

class TeacherDetailActivityInitViewClosure9(layoutId: Int) :
    BaseQuickAdapter<TeacherMoment, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: TeacherMoment) {
        // Keeps the part before the first space and splits it on dashes. A value shaped like
        // YYYY-MM-DD hh:mm gives day DD and month MM followed by 月. Any other shape leaves both
        // fields as they were.
        val split = item.createTime.split(" ")[0].split("-")
        if (split.isNotEmpty() && split.size == 3) {
            helper.setText(R.id.tvDay, split[2])
                .setText(R.id.tvMonth, split[1] + "月")
        }

        // The prefix is a green # followed by the 成果 label, which appears only for outcome
        // moments.
        helper.getView<TagNameTextView>(R.id.tvDynamicContent).setTagText(
            Html.fromHtml("<font color='#5FCC27'>#</font><font color='#333333'>" + (if (item.outcomeStatus) "  成果" else "") + "</font>"),
            item.content
        )

        if (!item.momentUrls.isNullOrEmpty()) {
            loadImage(helper.getView(R.id.ivBrandDynamic), item.momentUrls)
            helper.setGone(R.id.ivBrandDynamic, false)
        } else {
            helper.setGone(R.id.ivBrandDynamic, true)
        }

        // Any other momentType leaves the play icon's visibility unchanged.
        when (item.momentType) {
            "IMAGE_TEXT" -> helper.setGone(R.id.ivVideoPlay, true)
            "VIDEO" -> helper.setGone(R.id.ivVideoPlay, false)
        }
    }
}
