/*
 * Binds each recommended video row with its title, publisher, read and comment counts, formatted
 * date and cover image.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.timeFormat
import com.veldavio.studyinnicesch.data.entity.RecommendVideo

class VideoNewsDetailActivityInitViewClosure3(layoutResId: Int) :
    BaseQuickAdapter<RecommendVideo, BaseViewHolder>(layoutResId = layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RecommendVideo) {
        // The title id comes from the base module's R class, while the other ids come from this
        // app's R class.
        holder.setText(com.veldavio.base.R.id.tvTitle, item.title)
            .setText(R.id.tvSchool, item.publisher)
            .setText(R.id.tvNum, "${item.readNum}阅读 · ${item.commentNum}评论")
            .setText(R.id.tvRecommendVideoDate, item.createTime.timeFormat())
        val ivVideoCover = holder.getView<ImageView>(R.id.ivVideoCover)
        ivVideoCover.loadImage(item.newsCover)
    }
}
