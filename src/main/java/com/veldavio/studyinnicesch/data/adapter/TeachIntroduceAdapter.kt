/*
 * Lists a teacher's media in one shared layout. Type 1 shows an image. Type 2 shows a video cover
 * with a play icon, and tapping it opens ShowVideoActivity with the item's url under "videoUrl";
 * tapping a type 1 item does nothing.
 */
package com.veldavio.studyinnicesch.data.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeachIntroduceBean
import com.veldavio.studyinnicesch.ui.ShowVideoActivity
import org.jetbrains.anko.startActivity

/**
 * 老师个人风采：图片(1) 与短视频(2)，横向列表；点视频播放
 */
class TeachIntroduceAdapter(data: MutableList<TeachIntroduceBean>) :
    BaseMultiItemQuickAdapter<TeachIntroduceBean, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_teach_introduce)
        // Both types use the same layout; in convert, only the play icon's visibility tells them
        // apart.
        addItemType(2, R.layout.item_teach_introduce)
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            // Only video items react to taps.
            if (item.itemType == 2) {
                view.context.startActivity<ShowVideoActivity>("videoUrl" to item.url)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TeachIntroduceBean) {
        // Glide shows the first frame of a video url as its cover
        holder.getView<ImageView>(R.id.iv_image).loadImage(item.url)
        // Hides the play icon for every type other than 2.
        holder.setGone(R.id.iv_play, item.itemType != 2)
    }
}
