/*
 * Binds each CategoryBean row of a list: its categoryIcon is loaded into the ivImage view and its
 * categoryName becomes the tvName text, using the item layout passed in as resId.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.R
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.data.entity.CategoryBean

class IndexClassFragmentInitViewClosure(resId:Int):BaseQuickAdapter<CategoryBean,BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.getView<ImageView>(R.id.ivImage).loadImage(item.categoryIcon)
        holder.setText(R.id.tvName,item.categoryName)
    }
}
