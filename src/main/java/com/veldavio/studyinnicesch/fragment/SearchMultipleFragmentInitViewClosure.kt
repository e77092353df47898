/*
 * Binds campus search results into rows built from the layout passed in as inflate.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SearchCampuse

/**
 * 校区列表适配器
 */
class SearchMultipleFragmentInitViewClosure(private val fragment: SearchMultipleFragment, inflate: Int)
    : BaseQuickAdapter<SearchCampuse, BaseViewHolder>(inflate) {

    override fun convert(holder: BaseViewHolder, item: SearchCampuse) {
        // Each row shows the campus name in tvSchoolName and loads its cover image into ivSchool.
        holder.setText(R.id.tvSchoolName, item.campusName)
        holder.getView<ImageView>(R.id.ivSchool).loadImage(item.campusCover)
    }

}
