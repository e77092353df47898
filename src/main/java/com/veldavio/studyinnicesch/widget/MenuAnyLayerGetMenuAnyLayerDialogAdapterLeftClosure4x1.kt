/*
 * Renders one top-level course category row for a BaseQuickAdapter list, showing its name and
 * marking the checked entry as selected and bold.
 */
package com.veldavio.studyinnicesch.widget

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean

class MenuAnyLayerGetMenuAnyLayerDialogAdapterLeftClosure4x1 internal constructor(layoutResId: Int) :
    BaseQuickAdapter<CourseCategoryBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CourseCategoryBean) {
        holder.setText(R.id.tv, item.categoryName)
        holder.getView<TextView>(R.id.tv).isSelected = item.isCheck
        // Both branches set the typeface because rows are recycled, so without the else branch a
        // reused row could stay bold after its item is unchecked.
        if (item.isCheck) {
            holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.BOLD)
        } else {
            holder.getView<TextView>(R.id.tv).setTypeface(null, Typeface.NORMAL)
        }
    }

}
