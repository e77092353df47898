/*
 * Binds each GroupInfoData to a member row: it loads the avatar, sets the nickname and picks the
 * checkbox icon from isCheck. The checkbox is hidden unless the owning activity's isEdit is true,
 * so rows must be rebound after isEdit changes.
 */
package com.veldavio.studyinnicesch.ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.GroupInfoData

class ImGroupMemberAdapter(private val activity: EditImGroupActivity, layoutResId: Int) :
    BaseQuickAdapter<GroupInfoData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GroupInfoData) {
        holder.getView<ImageView>(R.id.iv_head).loadImage(item.faceUrl)
        holder.setText(R.id.tv_name,item.nickName)
            .setImageResource(R.id.iv_check,if (item.isCheck) R.mipmap.choosed else R.mipmap.checkbox_nor)
            .setGone(R.id.iv_check,!activity.isEdit)

    }
}
