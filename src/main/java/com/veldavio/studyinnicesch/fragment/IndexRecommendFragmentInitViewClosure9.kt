/*
 * Binds one featured brand into a row by loading its icon into the image view and showing its
 * name.
 */
package com.veldavio.studyinnicesch.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.R
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.data.entity.RecommendSelectBrand

/**
 * 描述: 精选品牌适配器
 *
 */
class IndexRecommendFragmentInitViewClosure9 internal constructor(layoutResId: Int)
    : BaseQuickAdapter<RecommendSelectBrand, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RecommendSelectBrand) {
        item.apply {
            // The image id is taken from the base module's R, and the name id from the app
            // module's R.
            loadImage(holder.getView(R.id.ivImage), brandIcon)
            holder.setText(com.veldavio.studyinnicesch.R.id.tvName, brandName)
        }
    }
}
