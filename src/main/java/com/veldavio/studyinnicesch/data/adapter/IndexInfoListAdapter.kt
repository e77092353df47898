/*
 * Binds news items where types 0 and 1 share one layout and differ only in whether the video-play
 * icon is shown. Title, publisher line, counts and cover are set the same way for every row.
 */
package com.veldavio.studyinnicesch.data.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.timeFormat
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.widget.TagNameTextView

class IndexInfoListAdapter(mData: MutableList<NewsBean>) :BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder>(mData) {

    init {
        addItemType(0, R.layout.item_index_info1)
        addItemType(1, R.layout.item_index_info1)
    }

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        if (item.topStatus) {
            holder.getView<TagNameTextView>(R.id.tvTitle).setTagText("置顶", item.title)
        } else {
            holder.setText(R.id.tvTitle, item.title)
        }
        holder.setText(
            R.id.tvClass,
            "${if (item.publisher.isNullOrEmpty()) "良校择学" else item.publisher}·${item.createTime.timeFormat()}"
        )
            .setText(R.id.tvShare, "${item.commentNum}")
            .setText(R.id.tvRead, "${item.readNum}")

        // Every row loads the cover here, unlike IndexInfoAdapter, where type 1 skips it.
        holder.getView<ImageView>(R.id.ivImage).loadImage(item.newsCover)
        // The icon is set in both directions, so a recycled view takes the state of its current
        // type; other types leave it unchanged.
        when(holder.itemViewType){
            0->{
               holder.setGone(R.id.ivVideoPlay,true)
            }
            1->{
                holder.setGone(R.id.ivVideoPlay,false)
            }
        }

    }
}
