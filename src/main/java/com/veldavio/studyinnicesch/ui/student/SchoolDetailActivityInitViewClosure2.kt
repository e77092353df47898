/*
 * Binds a SchoolRecommendCourse to a course card. The card combines a brand|campus line, a price
 * pair chosen by course type, an activity badge and a struck-through original price. Each bind
 * also builds a fresh adapter for a nested three-column teacher grid. Tapping a teacher opens
 * TeacherDetailActivity with that teacher's id, which is why the adapter keeps a reference to the
 * activity.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.onItemClick
import com.veldavio.base.common.rmb
import com.veldavio.base.common.toYuan
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toKilometer
import com.veldavio.studyinnicesch.data.entity.SchoolRecommendCourse
import com.veldavio.studyinnicesch.data.entity.Teacher
import com.veldavio.studyinnicesch.utils.toScore

import org.jetbrains.anko.startActivity

class SchoolDetailActivityInitViewClosure2 internal constructor(
    val activity: SchoolDetailActivity,
    layoutResId: Int
) : BaseQuickAdapter<SchoolRecommendCourse, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SchoolRecommendCourse) {
        holder.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.courseCover)


        // Each non-empty name is appended with a trailing "|", and the last "|" is cut off
        // afterwards. Brand "A" with campus "B" gives "A|B|", which becomes "A|B". A campus name
        // alone gives "B", and when both are empty the result is "".
        var brandAndCampus = ""
        if (item.brandName.isNullOrEmpty()) {
        } else {
            brandAndCampus += item.brandName + "|"
        }
        if (item.campusName.isNullOrEmpty()) {
        } else {
            brandAndCampus += item.campusName + "|"
        }
        if (brandAndCampus.isNotEmpty()) {
            brandAndCampus = brandAndCampus.substring(0, brandAndCampus.length - 1)
        }

        if (item.enrollmentTarget.isNullOrEmpty()) {
            holder.setGone(R.id.tvTarget, true)
        } else {
            holder.setGone(R.id.tvTarget, false)
                .setText(R.id.tvTarget, item.enrollmentTarget.toString())
        }


        // Courses whose type is not OFFLINE show salePrice and originalPrice. OFFLINE courses show
        // minCoursePrice and minOriginPrice instead.
        val price = if (item.courseType != "OFFLINE") {
            item.salePrice.toYuan
        } else {
            item.minCoursePrice.toYuan
        }

        val oldPrice = if (item.courseType != "OFFLINE") {
            item.originalPrice.toYuan
        } else {
            item.minOriginPrice.toYuan
        }
        // The badge is hidden first and shown only for the three activity types below. Every other
        // type, including null, keeps it hidden.
        val tvLable = holder.getView(R.id.tv_lable) as AppCompatTextView

        tvLable.visibility = View.GONE
        val pageView = tvLable.background
        // The badge background is set to alpha 110 on the 0–255 drawable scale, making it partly
        // transparent.
        pageView.alpha = 110

        when (item.activityType) {
            "GROUP_BUYING" -> {
                tvLable.visibility = View.VISIBLE
                // "拼团" marks group buying, "砍价" marks bargaining and "限时" marks a limited-time
                // offer.
                tvLable.text = "拼团"
            }
            "BARGAIN" -> {
                tvLable.visibility = View.VISIBLE
                tvLable.text = "砍价"
            }
            "LIMITED_TIME" -> {
                tvLable.visibility = View.VISIBLE
                tvLable.text = "限时"
            }
            else -> {
                tvLable.visibility = View.GONE
            }
        }

        holder.setText(R.id.tvTag, item.categoryName)
            .setText(R.id.tvName, item.courseName)
            .setText(R.id.tvScore, item.score.toScore)
            .setText(R.id.tvClass, brandAndCampus)
            .setText(2131297637, item.distance.toKilometer())
            .setText(R.id.tvPrice, price)
            .setText(R.id.tvOldPrice, rmb + oldPrice)
            .setVisible(R.id.tvBuyNumber, true)
            .setText(R.id.tvBuyNumber, "${item.saleNum.toString()}人已购买")
        // The flags are assigned, not OR-ed, so the paint ends up with only strike-through and
        // anti-aliasing set.
        holder.getView<TextView>(R.id.tvOldPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val recyclerView = holder.getView<RecyclerView>(R.id.rvRecycler)

        // A new teacher adapter is created on every bind. It is given a mutable copy of the item's
        // teachers, so the grid never shares the item's own list.
        val teaAdapter =
            object : BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.item_index_class_teacher, item.teachers.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: Teacher) {
                    holder.getView<ImageView>(R.id.avatar).loadImage(item.avatar)

                    holder.setText(R.id.tvTeacher, item.teacherName)
                        .setText(R.id.tvTeacherDesc, item.jobTitle)
                }
            }
        recyclerView.adapter = teaAdapter
        // The grid lays the teachers out three per row, and the layout manager is replaced on each
        // bind along with the adapter.
        val layoutManager = GridLayoutManager(activity, 3)
        recyclerView.layoutManager = layoutManager

        // The clicked position indexes teaAdapter.data, so the teacherId passed as
        // "visitTeacherId" belongs to the tapped cell.
        teaAdapter.onItemClick { _, position ->
            activity.startActivity<TeacherDetailActivity>("visitTeacherId" to teaAdapter.data[position].teacherId)
        }
    }
}
