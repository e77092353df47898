/*
 * Binds one suggested-account row: loads the avatar, sets the nickname, and appends the 粉丝 suffix
 * to the fan count. It then sets the check icon's selected state from item.isCheck.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.GuessLikeFollowBean

class IndexFollowFragmentInitViewClosure3(layoutResId: Int) :
    BaseQuickAdapter<GuessLikeFollowBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: GuessLikeFollowBean) {
      helper.getView<ImageView>(R.id.ivHeader).loadImage(item.avatar)
      helper.setText(R.id.tvNickname, item.nickname)
          .setText(R.id.tvFens, "${item.fansNum}粉丝")
      val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
      // The selected state comes only from isCheck, so changing an item's flag shows only after
      // the row is rebound.
      ivCheck.isSelected = item.isCheck
    }
}
