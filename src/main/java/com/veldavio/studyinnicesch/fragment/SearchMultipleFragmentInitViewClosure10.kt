/*
 * Binds student search results into rows: avatar, name, signature, sex tag and follow button.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SearchStudent

/**
 * 学员列表适配器
 */
class SearchMultipleFragmentInitViewClosure10(inflate: Int)
    : BaseQuickAdapter<SearchStudent, BaseViewHolder>(inflate) {

    override fun convert(holder: BaseViewHolder, item: SearchStudent) {
        holder.getView<ImageView>(R.id.imgAvater).loadImage(item.avatar)
        holder.setText(R.id.tvName, item.nickname).setText(R.id.tvMore, item.signature)
        // The sex tag is selected for FEMALE, and any other value leaves it unselected. The tag is
        // shown only when gender is non-empty, so MALE shows it unselected and null hides it.
        holder.getView<TextView>(R.id.tvSex).isSelected = item.gender == "FEMALE"
        holder.setVisible(R.id.tvSex, !item.gender.isNullOrEmpty())
        // The follow button's selected state mirrors followStatus, which the follow handler
        // inverts after each request.
        holder.getView<TextView>(R.id.tvAttention).isSelected = item.followStatus
    }

}
