/*
 * Renders second-level categories as text rows in the middle list. Each row's isCheck flag drives
 * both the TextView's selected state, used by any state-based styling in the layout, and its bold
 * or normal typeface.
 */
package com.veldavio.studyinnicesch.widget

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SecondCategory

class MenuMidAdapter constructor(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<SecondCategory, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: SecondCategory) {
        holder.setText(R.id.tv, item.categoryName)
        // Both this and the typeface are set on every bind, since holders are recycled and would
        // otherwise keep the state of an earlier item.
        holder.getView<TextView>(R.id.tv).setSelected(item.isCheck)
        if (item.isCheck) {
            //加粗
            holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.BOLD)
        } else {
            holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.NORMAL)
        }
    }
}
