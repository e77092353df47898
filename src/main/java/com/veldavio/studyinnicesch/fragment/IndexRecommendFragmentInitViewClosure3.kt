/*
 * Binds one category into a row by loading its icon into the image view and setting its name as
 * text.
 */
package com.veldavio.studyinnicesch.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.R
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.data.entity.CategoryBean

/**
 * 描述: 类别适配器
 *
 **/
class IndexRecommendFragmentInitViewClosure3 internal constructor(layoutResId: Int) : BaseQuickAdapter<CategoryBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        item.apply {
            // The image id comes from the base module's R, and the name id from the app module's
            // R.
            loadImage(holder.getView(R.id.ivImage), categoryIcon)
            holder.setText(com.veldavio.studyinnicesch.R.id.tvName, categoryName)
        }
    }

}
