/*
 * Binds one NewCourse into a list row in the same way as the preference-course adapter, and also
 * joins brand and campus names into one location string and shows a purchase count. The row is
 * rebuilt on every convert call, so each view it sets is reassigned for whatever item the reused
 * holder now shows.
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
import com.veldavio.studyinnicesch.data.entity.NewCourse

class IndexClassFragmentInitViewClosure9 internal constructor(layoutResId: Int) : BaseQuickAdapter<NewCourse, BaseViewHolder>
    (layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NewCourse) {
        holder.getView<ImageView>(R.id.vBg).loadImage(item.courseCover)
        // Each non-empty part is appended with a trailing "|": brand "A" and campus "B" give
        // "A|B|" and then "A|B", campus "B" alone gives "B", and both null or empty leave "".
        var campusName = ""
        // apply runs only when brandName is non-null; inside it this is the brand text, though
        // item.brandName is read again to build the string.
        item.brandName?.apply {
            if (!this.isEmpty()) {
                campusName = item.brandName + "|"
            }
        }
        item.campusName?.apply {
            if (!this.isEmpty()) {
                campusName = campusName + item.campusName + "|"
            }
        }
        // drop the trailing separator
        if (!campusName.isEmpty()) {
            // The guard keeps substring(0, -1) from running on an empty string, which would throw;
            // when non-empty, the last character is always the "|" added above.
            campusName = campusName.substring(0, campusName.length - 1)
        }
        val salePrice: String
        val originalPrice: String
        // Any type other than exactly "OFFLINE" uses the sale and original prices; offline courses
        // use the minimum course and origin prices.
        if (item.courseType != "OFFLINE") {
            salePrice = item.salePrice.toYuan()
            originalPrice = item.originalPrice.toYuan()
        } else {
            salePrice = item.minCoursePrice.toYuan()
            originalPrice = item.minOriginPrice.toYuan()
        }
        // Hidden first so a reused row does not keep an earlier tag; only the three activity types
        // below show it.
        holder.setGone(R.id.tv_label, true)
        when (item.activityType) {
            "LIMITED_TIME" -> {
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
        // tvClass gets the joined brand/campus string, not item.campusName. people_num_tv is made
        // visible on every bind, and the count is saleNum as text followed by a fixed suffix.
        holder.setText(R.id.class_type_tv, item.categoryName)
                .setText(R.id.tvTitle, item.courseName)
                .setText(R.id.tvClass, campusName)
                .setText(R.id.tvRange, item.distance.toKilometer())
                .setText(R.id.tvPrice, salePrice)
                .setText(R.id.tvOldPrice, rmb + originalPrice)
                .setText(R.id.people_num_tv, item.saleNum.toString() + "人已购买")
                .setVisible(R.id.people_num_tv, true)
        // Adds strike-through to the old price without clearing the paint's other flags.
        holder.getView<TextView>(R.id.tvOldPrice).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
    }
}
