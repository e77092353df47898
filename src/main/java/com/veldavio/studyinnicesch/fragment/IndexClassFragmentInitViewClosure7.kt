/*
 * Binds one PreferenceCourse into a list row by loading its cover, picking which pair of price
 * fields to show from the course type, showing or hiding an activity tag, then filling the text
 * views and striking through the old price. BaseQuickAdapter calls convert each time a row is
 * bound, and the holder may be reused from another item, so each view touched here is set again on
 * every call rather than only when it changes.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.rmb
import com.veldavio.base.common.toYuan
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.PreferenceCourse
import com.veldavio.studyinnicesch.utils.toScore

class IndexClassFragmentInitViewClosure7 internal constructor(layoutResId: Int) : BaseQuickAdapter<PreferenceCourse, BaseViewHolder>
    (layoutResId) {

    override fun convert(holder: BaseViewHolder, item: PreferenceCourse) {
        holder.getView<ImageView>(R.id.vBg).loadImage(item.courseCover)
        val salePrice: String
        val originalPrice: String
        // The comparison is exact and case-sensitive, so any courseType other than "OFFLINE" (for
        // example "offline") shows salePrice and originalPrice, while offline courses show
        // minCoursePrice and minOriginPrice.
        if (item.courseType != "OFFLINE") {
            salePrice = item.salePrice.toYuan()
            originalPrice = item.originalPrice.toYuan()
        } else {
            salePrice = item.minCoursePrice.toYuan()
            originalPrice = item.minOriginPrice.toYuan()
        }
        // The tag is hidden before the when so a reused row that last showed a tag does not keep
        // it; it becomes visible only for the three activityType values below.
        holder.setGone(R.id.tv_label, true)
        when (item.activityType) {
            "LIMITED_TIME" -> {
                // LIMITED_TIME and BARGAIN share the same background and text color and differ
                // only in text; GROUP_BUYING keeps the background but uses a different color.
                holder.setVisible(R.id.tv_label, true)
                        .setText(R.id.tv_label, "限时")
                        .setBackgroundResource(R.id.tv_label, R.drawable.radian_dp2_f0_shape)
                        .setTextColor(R.id.tv_label, Color.parseColor("#FFFF5732"))
            }
            "GROUP_BUYING" -> {
                holder.setVisible(R.id.tv_label, true)
                        .setText(R.id.tv_label, "拼团")
                        .setBackgroundResource(R.id.tv_label, R.drawable.radian_dp2_f0_shape)
                        .setTextColor(R.id.tv_label, Color.parseColor("#FFFFA200"))
            }
            "BARGAIN" -> {
                holder.setVisible(R.id.tv_label, true)
                        .setText(R.id.tv_label, "砍价")
                        .setBackgroundResource(R.id.tv_label, R.drawable.radian_dp2_f0_shape)
                        .setTextColor(R.id.tv_label, Color.parseColor("#FFFF5732"))
            }
            else -> {
                holder.setGone(R.id.tv_label, true)
            }
        }
        // Each setter returns the holder, which allows chaining. Only tvOldPrice gets rmb in
        // front; tvPrice shows the toYuan result as is.
        holder.setText(R.id.class_type_tv, item.categoryName)
                .setText(R.id.tvTitle, item.courseName)
                .setText(R.id.tvClass, item.campusName)
                .setText(R.id.tvRange, item.distance.toKilometer())
                .setText(R.id.tvPrice, salePrice)
                .setText(R.id.tvOldPrice, rmb + originalPrice)
                .setText(R.id.scor_tv, item.score.toScore())
        // OR-ing the flag adds strike-through and keeps the paint's other flags; it stays set on a
        // reused view, which matches since every row strikes this field.
        holder.getView<TextView>(R.id.tvOldPrice).paint.flags = holder.getView<TextView>(R.id.tvOldPrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

}
