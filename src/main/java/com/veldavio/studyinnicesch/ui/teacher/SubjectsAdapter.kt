/*
 * Binds each top-level CourseCategoryBean by writing its categoryName into tv_name of the row
 * layout given by SubjectsActivity.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean

class SubjectsAdapter (layoutResId: Int) : BaseQuickAdapter<CourseCategoryBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CourseCategoryBean) {
        holder.setText(R.id.tv_name,item.categoryName)
    }
}
