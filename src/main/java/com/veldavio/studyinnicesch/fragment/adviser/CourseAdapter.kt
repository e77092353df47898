/*
 * Fills one course row from an AdviserCourseBean: cover image, category, name, campus and score
 * text. It then uses courseType to pick which label to show and which pair of price fields to
 * display. The original price is shown with the rmb prefix and a strike-through.
 */
package com.veldavio.studyinnicesch.fragment.adviser

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.rmb
import com.veldavio.base.common.toYuan
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AdviserCourseBean
import com.veldavio.studyinnicesch.utils.toScore

/**
 * 课程列表Adapter
 */
class CourseAdapter internal constructor(layoutResId: Int) : BaseQuickAdapter<AdviserCourseBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AdviserCourseBean) {
        holder.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.courseCover)
        holder
            .setText(R.id.tvType, item.categoryName)
            .setText(R.id.tvName, item.courseName)
            .setText(R.id.tvClass, item.campusName)
            .setText(R.id.tvDesc, item.score.toScore())
        // Both strings are set by the when branch below, then shown together.
        var price = ""
        var originalPrice = ""
        // 线下课取最低课程价格
        when (item.courseType) {
            "OFFLINE" -> {
                // Row holders are recycled, so every branch sets the label's visibility
                // explicitly. Otherwise a label from a previous row could remain visible.
                holder.setVisible(R.id.tv_lable, true).setText(R.id.tv_lable, "线下课")
                price = item.minCoursePrice.toYuan()
                originalPrice = item.minOriginPrice.toYuan()
            }
            "AUDITION" -> {
                holder.setVisible(R.id.tv_lable, true).setText(R.id.tv_lable, "试听课")
                price = item.salePrice.toYuan()
                originalPrice = item.originalPrice.toYuan()
            }
            else -> {
                // Course types other than OFFLINE and AUDITION hide the label and use the sale and
                // original price fields.
                holder.setGone(R.id.tv_lable, true)
                price = item.salePrice.toYuan()
                originalPrice = item.originalPrice.toYuan()
            }
        }
        // Only tvOldPrice gets the rmb prefix. If toYuan gives "0.0", it is shown as rmb followed
        // by "0" rather than "0.0".
        holder
            .setText(R.id.tvPrice, price)
            .setText(R.id.tvOldPrice, if (originalPrice == "0.0") "${rmb}0" else "${rmb}${originalPrice}")
        holder.getView<TextView>(R.id.tvOldPrice).paint.apply {
            // The assignment replaces the paint's existing flags with just strike-through and
            // anti-aliasing. It runs on every bind.
            flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }
}
