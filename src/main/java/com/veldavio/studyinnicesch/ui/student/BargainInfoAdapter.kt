/*
 * Binds each helper record in the bargain list to one row: the avatar, the nickname and a line
 * with the amount that helper cut, with the number highlighted.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.BarGainDetailsData
import com.veldavio.studyinnicesch.utils.removeLastZero

class BargainInfoAdapter(layoutResId: Int) : BaseQuickAdapter<BarGainDetailsData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: BarGainDetailsData) {
        holder.getView<ImageView>(R.id.iv_head).loadImage(item.avatar)
        holder.setText(R.id.tv_nickname, item.nickname)
        // The stored amount is divided by 100 before removeLastZero formats it, so 550 becomes
        // 5.5.
        SpanUtils.with(holder.getView(R.id.tv_price))
                .append("砍掉")
                .append("${(item.bargainPrice / 100).removeLastZero()}").setForegroundColor(Color.parseColor("#FFFF5525"))
                .append("元")
                .create()
    }
}
