/*
 * Binds recommended brand results into rows: icon, name, tags and number of campuses.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.RecommendBrandBean

/**
 * 品牌列表适配器
 */
class SearchMultipleFragmentInitViewClosure3(inflate: Int)
    : BaseQuickAdapter<RecommendBrandBean, BaseViewHolder>(inflate) {

    override fun convert(holder: BaseViewHolder, item: RecommendBrandBean) {
        holder.getView<ImageView>(R.id.ivImage).loadImage(item.brandIcon)
        // Tags separated by semicolons are shown with slashes, so art;music becomes art/music. The
        // campus count gets the 个校区 suffix, so 3 becomes 3个校区.
        holder.setText(R.id.tvName, item.brandName)
            .setText(R.id.tvTags, item.tags.replace(";", "/"))
            .setText(R.id.tvSchool, item.campusNum.toString() + "个校区")
    }

}
