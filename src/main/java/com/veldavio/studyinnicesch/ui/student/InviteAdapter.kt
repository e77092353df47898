/*
 * Binds each InviteesData to a record row: avatar, masked phone number, and invite date with a
 * suffix. Mixing in LoadMoreModule gives the activity the loadMoreModule it uses to paginate.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.InviteesData
import com.veldavio.studyinnicesch.utils.setAsteriskPhone

class InviteAdapter(layoutResId: Int) : BaseQuickAdapter<InviteesData, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InviteesData) {
        holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.avatar)
        // Shows only the masked number, never the raw one.
        holder.setText(R.id.tv_user_name, item.phoneNumber.setAsteriskPhone())
            .setText(R.id.tv_invite_time, item.inviteDate + "受邀")
    }

}
