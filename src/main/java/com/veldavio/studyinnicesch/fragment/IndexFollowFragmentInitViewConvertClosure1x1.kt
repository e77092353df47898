/*
 * Binds the image URLs of one moment. Each row loads its URL into ivImage, and shows the play icon
 * only when the shared item's momentType is VIDEO. Since every row reads the same item, the icon
 * appears on all images or on none.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.R
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.data.entity.IndexFollowBean

import java.util.concurrent.atomic.AtomicReference

/**
 * 动态图片适配器
 */
class IndexFollowFragmentInitViewConvertClosure1x1(
    private val item: IndexFollowBean, val images: AtomicReference<MutableList<String>?>, layoutResId: Int,
    data: MutableList<String>?
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, img: String) {
        holder.getView<ImageView>(R.id.ivImage).loadImage(img)
        holder.setVisible(com.veldavio.studyinnicesch.R.id.ivVideoPlay, item.momentType == "VIDEO")
    }
}
