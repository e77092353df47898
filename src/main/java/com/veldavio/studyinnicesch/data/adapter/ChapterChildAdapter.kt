/*
 * Binds a section row: its name, a trial badge shown when freeTrialStatus is true, and a size line
 * that holds a duration for media or a file size otherwise.
 */
package com.veldavio.studyinnicesch.data.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SectionsData
import com.veldavio.studyinnicesch.utils.TimesUtils
import com.veldavio.studyinnicesch.utils.format

class ChapterChildAdapter: BaseQuickAdapter<SectionsData, BaseViewHolder>(R.layout.recycle_item_directory_child){
    override fun convert(holder: BaseViewHolder, item: SectionsData) {
        holder.setText(R.id.tv_content,item.sectionName)
            .setVisible(R.id.item_tv_audition,item.freeTrialStatus)
        // For AUDIO and VIDEO, duration is multiplied by 1000 (90 becomes 90000L) before
        // getGapTime formats it.
        when(item.sectionType){
            "AUDIO", "VIDEO" -> {
                holder.setText(R.id.item_tv_video_size,"时长"+ TimesUtils.getGapTime(item.duration*1000L))
            }
            else->{
                // Any other type shows contentSize divided by 1024.0 with an M suffix; for example
                // 2048 yields 2.0, which is then passed to format().
                holder.setText(R.id.item_tv_video_size,"大小"+(item.contentSize.div(1024.0)).format()+"M")
            }
        }

    }
}
