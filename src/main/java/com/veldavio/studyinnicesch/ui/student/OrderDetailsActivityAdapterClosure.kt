/*
 * Binds each string item as an image source into the iv_img view of a row that uses the layout
 * passed to the constructor.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R

class OrderDetailsActivityAdapterClosure(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_img).loadImage(item)
    }
}
