/*
 * Binds each SectionsData row: its name, a trial marker shown when freeTrialStatus is true, and
 * one detail line whose wording depends on sectionType.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.R
import com.veldavio.studyinnicesch.data.entity.SectionsData
import com.veldavio.studyinnicesch.utils.TimesUtils
import com.veldavio.studyinnicesch.utils.format

class AddChapterAdapter(layoutResId: Int) : BaseQuickAdapter<SectionsData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SectionsData) {
        holder.apply {
            setText(R.id.tv_content, item.sectionName)
                .setVisible(R.id.tv_try, item.freeTrialStatus)
            // Audio and video rows show a duration, while every other type shows its content size.
            when (item.sectionType) {
                "AUDIO", "VIDEO" -> {
                    LogUtils.e(item.duration)
                    // The duration is multiplied by 1000 before getGapTime, so a value of 90 is
                    // passed as 90000.
                    setText(R.id.tv_time_size, "时长${TimesUtils.getGapTime(item.duration * 1000L)}")
                }
                else -> {
                    // contentSize is divided by 1024 and labelled M, so 2048 becomes 2.0 before
                    // format().
                    setText(R.id.tv_time_size, "大小${(item.contentSize / 1024.0).format()}M")
                }
            }
        }
    }
}
