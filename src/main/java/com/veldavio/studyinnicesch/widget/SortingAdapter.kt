/*
 * Adapter for the sorting list that draws the row at position inx in dark bold text and every
 * other row in grey.
 */
package com.veldavio.studyinnicesch.widget

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ScreenBean

class SortingAdapter(
    layoutId: Int,
    mutableList: MutableList<ScreenBean>
) : BaseQuickAdapter<ScreenBean, BaseViewHolder>(layoutId, mutableList) {

    /**
     * Starts at 0, so the first row is highlighted until setIndex is called.
     */
    var inx = 0



    override fun convert(holder: BaseViewHolder, item: ScreenBean) {

        holder.setText(R.id.tvText, item.text)
        holder.setTextColorRes(R.id.tvText,if (inx == holder.layoutPosition) R.color.black_33 else R.color.gray_66)
        holder.getView<TextView>(R.id.tvText).paint.isFakeBoldText = inx == holder.layoutPosition
    }

    fun setIndex(index: Int) {
        inx = index
        // Redraws all rows because the old and new highlighted rows both change style, for example
        // rows 0 and 3 when moving from 0 to 3.
        notifyDataSetChanged()
    }

}
