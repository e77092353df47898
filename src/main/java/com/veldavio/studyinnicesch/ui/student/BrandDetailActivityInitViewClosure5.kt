/*
 * Adapter for course rows. Each row binds a cover, a brand and campus caption, an optional
 * enrollment target, prices chosen by course type, an activity label, a sale count and a nested
 * grid of the course's teachers. Captions, prices and the label are worked out first, then written
 * through chained setters. Tapping a teacher in the nested grid opens the teacher detail screen
 * with that teacher's id.
 */
package com.veldavio.studyinnicesch.ui.student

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
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.Teacher
import com.veldavio.studyinnicesch.utils.toScore
import org.jetbrains.anko.startActivity

/**
 * 描述：课程列表
 */
class BrandDetailActivityInitViewClosure5(private val activity: BrandDetailActivity, layoutResId: Int) :
    BaseQuickAdapter<AllCourseBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: AllCourseBean) {
        holder.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.courseCover)
        // Each non-empty part is appended with a trailing '|'. For example, brand "A" with campus
        // "B" gives "A|B|", brand only gives "A|", and neither gives "".
        var name = ""
        if (!item.brandName.isNullOrEmpty()) {
            name += "${item.brandName}|"
        }
        if (!item.campusName.isNullOrEmpty()) {
            name += "${item.campusName}|"
        }
        // Drops the trailing '|', so "A|B|" becomes "A|B". The empty check stops substring from
        // being called with end index -1.
        if (name.isNotEmpty()) {
            name = name.substring(0, name.length - 1)
        }

        if (item.enrollmentTarget.isNullOrEmpty()) {
            holder.setGone(R.id.tvTarget, true)
        } else {
            holder.setGone(R.id.tvTarget, false)
                .setText(R.id.tvTarget, "${item.enrollmentTarget}")
        }

        // OFFLINE courses show their minimum course price; every other course type shows
        // salePrice.
        val salePrice = when (item.courseType) {
            "OFFLINE" -> {
                item.minCoursePrice.toYuan()
            }
            else -> {
                item.salePrice.toYuan()
            }
        }

        // The original price follows the same rule, using the minimum origin price for OFFLINE.
        val originalPrice = when (item.courseType) {
            "OFFLINE" -> {
                item.minOriginPrice.toYuan()
            }
            else -> {
                item.originalPrice.toYuan()
            }
        }


        val tv_lable = holder.getView<AppCompatTextView>(R.id.tv_lable)

        // Hidden first so a reused holder starts clean; the when below shows the label only for
        // the three known activity types.
        tv_lable.visibility = View.GONE
        // Alpha 110 out of 255 draws the label background partly see-through.
        tv_lable.background.alpha = 110
        // BARGAIN, GROUP_BUYING and LIMITED_TIME map to the bargain, group-buy and limited-time
        // labels; any other value keeps the label hidden.
        when (item.activityType) {
            "BARGAIN" -> {
                tv_lable.visibility = View.VISIBLE
                tv_lable.text = "砍价"
            }
            "GROUP_BUYING" -> {
                tv_lable.visibility = View.VISIBLE
                tv_lable.text = "拼团"
            }
            "LIMITED_TIME" -> {
                tv_lable.visibility = View.VISIBLE
                tv_lable.text = "限时"
            }
            else -> {
                tv_lable.visibility = View.GONE
            }
        }

        // The sale price is shown as is, while the old price gets the rmb prefix. The buy count is
        // forced visible on every bind.
        holder.setText(R.id.tvClassType, item.categoryName)
            .setText(R.id.tvTitle, item.courseName)
            .setText(R.id.tvWindow, item.score.toScore())
            .setText(R.id.tvClass, "$name")
            .setText(R.id.tvKilometer, item.distance.toKilometer())
            .setText(R.id.tvPrice, "$salePrice")
            .setText(
                R.id.tvOldPrice,
                "$rmb$originalPrice"
            )
            .setText(R.id.tvBuyNumber, "${item.saleNum}人已购买")
            .setVisible(R.id.tvBuyNumber,true)


        // Assigning flags replaces all existing paint flags with exactly strike-through and
        // anti-alias.
        holder.getView<TextView>(R.id.tvOldPrice).paint.flags =
            android.graphics.Paint.STRIKE_THRU_TEXT_FLAG or android.graphics.Paint.ANTI_ALIAS_FLAG // 设置中划线

        // A new nested adapter and grid layout manager are built on every bind. The adapter is
        // seeded with a copy of item.teachers made by toMutableList.
        holder.getView<RecyclerView>(R.id.rvTeacher).run {
            val teachAdapter = object : BaseQuickAdapter<Teacher, BaseViewHolder>(
                R.layout.item_index_class_teacher,
                item.teachers.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: Teacher) {
                    holder.getView<ImageView>(R.id.ivAvatar).loadImage(item.avatar)
                    holder.setText(R.id.tvTeacher, item.teacherName)
                        .setText(R.id.tvTeacherDesc, item.jobTitle)
                }
            }
            adapter = teachAdapter
            // The click reads the teacher from teachAdapter.data at the tapped index and passes
            // its teacherId under the visitTeacherId extra.
            teachAdapter
                .onItemClick { adapter, i ->
                    activity.startActivity<TeacherDetailActivity>("visitTeacherId" to teachAdapter.data[i].teacherId)
                }
            // Three teachers per grid row.
            layoutManager = GridLayoutManager(activity, 3)
        }
    }
}
