/*
 * Binds each SecondCategory of the second-level list by writing its categoryName into tv_name of
 * the row layout given by the caller.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SecondCategory

class Subjects2Adapter (layoutResId: Int) : BaseQuickAdapter<SecondCategory, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SecondCategory) {
        holder.setText(R.id.tv_name,item.categoryName)
    }
}
