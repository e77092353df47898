/*
 * Adapter over a moment's image URL strings: each row loads its URL into ivImage and shows the
 * play overlay only when the captured DynamicDetailBean's moment type is VIDEO. Because that check
 * reads the bean rather than the item, every row of one moment gets the same overlay state.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.R
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.data.entity.DynamicDetailBean
import java.util.concurrent.atomic.AtomicReference

class DynamicActivityOnDynamicDetailResultClosure(
    private val result: DynamicDetailBean,
    private val images: AtomicReference<MutableList<String>?>,
    layoutResId: Int,
    data: MutableList<String>?
) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        loadImage(holder.getView(R.id.ivImage), item)
        holder.setVisible(com.veldavio.studyinnicesch.R.id.ivVideoPlay,result.momentDetail.momentType=="VIDEO")

    }
}
