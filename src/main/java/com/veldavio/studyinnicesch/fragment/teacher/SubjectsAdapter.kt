/*
 * Supplies a RecyclerView adapter over a list of String items, inflating each row from the layout
 * resource id given to the constructor.
 */
package com.veldavio.studyinnicesch.fragment.teacher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubjectsAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
