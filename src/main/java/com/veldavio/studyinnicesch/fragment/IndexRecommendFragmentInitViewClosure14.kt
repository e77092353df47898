/*
 * Binds one featured-course record into a list row: cover image, category, course name, a teacher
 * and campus line, distance, a sale price and a struck-through original price, plus an optional
 * activity label. The course type picks which prices are shown, and toYuan converts them. The
 * label view stays hidden unless the activity type is one of three known values.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.toYuan
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.RecommendSelectCourse

/**
 * 描述: 精选课程列表适配器
 *
 *
 */
class IndexRecommendFragmentInitViewClosure14 internal constructor(layoutResId: Int)
    : BaseQuickAdapter<RecommendSelectCourse, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RecommendSelectCourse) {
        item.apply {
            loadImage(holder.getView(R.id.vBg), courseCover)
            // Each present part gets a trailing "|", and the last one is cut below. For example,
            // teacherName "Wang" and campusName "East" give "Wang|East|", then "Wang|East". If
            // both are empty the result is "" and nothing is cut.
            val teachers = if (!teacherName.isNullOrEmpty()) "${teacherName}|" else ""
            val tvClassStr = if (campusName.isNullOrEmpty()) teachers else "${teachers}${campusName}|"

            val classStr = if (tvClassStr.contains("|")) tvClassStr.substring(0, tvClassStr.length - 1) else tvClassStr
            //优惠后的价格
            var priceStr : String = ""
            var oldPrice : String = ""

            // Offline courses show their lowest sale and lowest original prices. Every other
            // course type, including null, uses the single salePrice and originalPrice.
            when(courseType){
                "OFFLINE" ->{
                    priceStr = toYuan(minCoursePrice) // 最低售价
                    oldPrice = toYuan(minOriginPrice)  // 最低原价
                }
                else->{
                    priceStr = toYuan(salePrice) // 售价
                    oldPrice = toYuan(originalPrice)  // 原价
                }
            }


            // Hides the label first, so a recycled row that showed a label loses it when the new
            // item has no known activity type.
            holder.setGone(R.id.tv_label,true)
             when(activityType){
                 "GROUP_BUYING" ->{
                     holder.setVisible(R.id.tv_label,true)
                     holder.setText(R.id.tv_label,"拼团")
                     holder.setBackgroundResource(R.id.tv_label,R.drawable.radian_dp2_f0_shape)
                     holder.setTextColor(R.id.tv_label,Color.parseColor("#FFFFA200"))
                 }
                 "LIMITED_TIME" ->{
                     holder.setVisible(R.id.tv_label,true)
                     holder.setText(R.id.tv_label,"限时")
                     holder.setBackgroundResource(R.id.tv_label,R.drawable.radian_dp2_f0_shape)
                     holder.setTextColor(R.id.tv_label,Color.parseColor("#FFFF5732"))
                 }
                 "BARGAIN" ->{
                     holder.setVisible(R.id.tv_label,true)
                     holder.setText(R.id.tv_label,"砍价")
                     holder.setBackgroundResource(R.id.tv_label,R.drawable.radian_dp2_f0_shape)
                     holder.setTextColor(R.id.tv_label,Color.parseColor("#FFFF5732"))
                 }
                 else ->{
                     holder.setGone(R.id.tv_label,true)
                 }
             }


            holder.setText(2131297752, categoryName)
                .setText(R.id.tvMaster, courseName)
                .setText(R.id.tvClass, classStr)
                .setText(R.id.tvSchoolAddress, distance.toKilometer())
                .setText(R.id.tvPrice, priceStr) //售价
                .setText(R.id.tvOldPrice, "¥${oldPrice}") //原价,添加一条删除线

            val tv = holder.getView<TextView>(R.id.tvOldPrice)
            // Assigning flags replaces any earlier paint flags with only anti-aliasing and
            // strike-through, which draws the line across the old price.
            tv.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG

        }
    }
}
