/*
 * Binds news items in a list with three layouts, chosen by each item's type. Every row gets the
 * title, publisher line and counts, types 0 and 2 also load a cover, and type 2 shows a play icon.
 * The last row gets an extra bottom margin.
 */
package com.veldavio.studyinnicesch.data.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.timeFormat
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.widget.TagNameTextView

class IndexInfoAdapter(mData: MutableList<NewsBean>) :
    BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder>(mData) {

    /**
     * These keys must match the item type each NewsBean reports, or the item has no layout
     * registered here.
     */
    init {
        addItemType(0, R.layout.item_index_info1)
        addItemType(1, R.layout.item_index_info2)
        addItemType(2, R.layout.item_index_info3)
    }

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        // Pinned items get a tag text drawn before the title by TagNameTextView; other items get
        // plain text.
        if (item.topStatus) {
            holder.getView<TagNameTextView>(R.id.tvTitle).setTagText("置顶", item.title)
        } else {
            holder.setText(R.id.tvTitle, item.title)
        }
        // A null or empty publisher falls back to a fixed app name, joined to the formatted
        // createTime with a middle dot.
        holder.setText(
            R.id.tvClass,
            "${if (item.publisher.isNullOrEmpty()) "良校择学" else item.publisher}·${item.createTime.timeFormat()}"
        )
            .setText(R.id.tvShare, "${item.commentNum}")
            .setText(R.id.tvRead, "${item.readNum}")
        // Type 1 has no branch, so no cover is loaded for it.
        when (holder.itemViewType) {
            0 -> {
                holder.getView<ImageView>(R.id.ivImage).loadImage(item.newsCover)
            }

            2 -> {
                holder.getView<ImageView>(R.id.ivImage).loadImage(item.newsCover)
                holder.setVisible(R.id.ivVideoPlay,true)
            }
        }
        // The margin depends on position, so other rows reset it to 0; otherwise a recycled
        // last-row view would keep the 27dp margin.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // layoutPosition equals data.size - 1 only for the final item, e.g. index 9 of 10 items.
        if (holder.layoutPosition == data.size - 1) {
            layoutParams?.bottomMargin = SizeUtils.dp2px(27f)
        } else {
            layoutParams?.bottomMargin = 0
        }
        holder.itemView.layoutParams = layoutParams
    }
}
