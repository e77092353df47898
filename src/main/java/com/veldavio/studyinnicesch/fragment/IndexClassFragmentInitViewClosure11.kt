/*
 * Binds one AllCourseBean to a course card in a quick adapter that is tied to the given
 * IndexClassFragment. Each bind works out the brand-campus line and the current and old price from
 * the item, then fills the card's text and visibility. It also builds a fresh nested grid adapter
 * for the item's teachers. Tapping a teacher in that grid starts TeacherDetailActivity through
 * requireActivity, so the fragment must still be attached when the click arrives.
 */
package com.veldavio.studyinnicesch.fragment

import android.graphics.Paint
import android.graphics.drawable.Drawable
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
import com.veldavio.studyinnicesch.ui.student.TeacherDetailActivity
import com.veldavio.studyinnicesch.utils.toScore
import org.jetbrains.anko.startActivity

class IndexClassFragmentInitViewClosure11(private val fragment:IndexClassFragment,resId: Int):BaseQuickAdapter<AllCourseBean,BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: AllCourseBean) {
        holder.getView<ImageView>(com.veldavio.base.R.id.ivImage).loadImage(item.courseCover)
        // Brand and campus each get a trailing bar, and then the last character is dropped. Brand
        // A and campus B give "A|B|" and then "A|B". Brand alone gives "A". When both are empty
        // the string stays empty, so substring(0, -1) is never reached.
        var brandCampus = if (item.brandName.isNullOrEmpty()) "" else "${item.brandName}|"
        brandCampus = if (item.campusName.isNullOrEmpty()) brandCampus else "$brandCampus${item.campusName}|"
        if(brandCampus.isNotEmpty()){
            brandCampus = brandCampus.substring(0, brandCampus.length-1)
        }
        val price :String
        val oldPrice :String
        // OFFLINE courses show their minimum course price and minimum origin price. Any other
        // courseType, null included, shows salePrice and originalPrice.
        when(item.courseType){
            "OFFLINE"->{
                price = item.minCoursePrice.toYuan()
                oldPrice = item.minOriginPrice.toYuan()
            }else->{
            price = item.salePrice.toYuan()
            oldPrice = item.originalPrice.toYuan()
            }
        }
        if(item.enrollmentTarget.isNullOrEmpty()){
            holder.setGone(R.id.tvTarget,true)
        }else{
            holder.setGone(R.id.tvTarget,false).setText(R.id.tvTarget,item.enrollmentTarget.toString())
        }
        val tvTag = holder.getView<AppCompatTextView>(R.id.tv_lable)
            // The tag is hidden first on every bind so that a recycled holder never keeps an
            // earlier item's tag. Only the three known activityType values make it visible again,
            // and a null activityType leaves it hidden.
            tvTag.visibility = View.GONE
            val mTagBackground: Drawable = tvTag.getBackground()
                // An alpha of 110 out of 255 leaves the tag background about 43% opaque.
                mTagBackground?.alpha=110     //设置透明度
        item.activityType?.let {
            when (it) {
                "LIMITED_TIME" -> {
                    tvTag.setVisibility(View.VISIBLE)
                    tvTag.setText("限时")
                }
                "BARGAIN" -> {
                    tvTag.setVisibility(View.VISIBLE)
                    tvTag.setText("砍价")
                }
                "GROUP_BUYING" -> {
                    tvTag.setVisibility(View.VISIBLE)
                    tvTag.setText("拼团")
                }
                else -> {
                    tvTag.setVisibility(View.GONE)
                }
            }
        }
        holder.setText(R.id.tvType,item.categoryName)
            .setText(R.id.tvTitle,item.courseName)
            .setText(R.id.tvScore,item.score.toScore())
            .setText(R.id.tvClass,brandCampus)
            .setText(R.id.tvDistance,item.distance.toKilometer())
            .setText(R.id.tvPrice,price)
            .setText(R.id.tvOldPrice,rmb+oldPrice)
            .setText(R.id.tvBuyNumber,"${item.saleNum}人已购买")
            .setVisible(R.id.tvBuyNumber,true)
        // OR-ing the flags keeps the paint's existing flags and adds strike-through to the old
        // price.
        holder.getView<TextView>(R.id.tvOldPrice).paint.flags = holder.getView<TextView>(R.id.tvOldPrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        val teacher = item.teachers
        holder.setGone(R.id.rvTeacher,teacher.isNullOrEmpty())
        val rvTeacher = holder.getView<RecyclerView>(R.id.rvTeacher)
        // A new adapter over a copy of the teacher list is created on every bind, so the grid
        // always shows the teachers of the item being bound.
        val adapterTea = object : BaseQuickAdapter<Teacher,BaseViewHolder>(R.layout.item_index_class_teacher,item.teachers.toMutableList()){
            override fun convert(holder: BaseViewHolder, item: Teacher) {
                holder.getView<ImageView>(R.id.ivTea).loadImage(item.avatar)
                holder.setText(R.id.tvTeacher,item.teacherName).setText(R.id.tvTeacherDesc,item.jobTitle)
            }

        }
        rvTeacher.adapter = adapterTea
        // The teacher grid shows three teachers per row and is built with the fragment's activity
        // as its context.
        rvTeacher.layoutManager = GridLayoutManager(fragment.activity,3)
        // The teacherId sent as visitTeacherId is read from the nested adapter's data at the
        // tapped position.
        adapterTea.onItemClick { _, position ->
            fragment.requireActivity().startActivity<TeacherDetailActivity>("visitTeacherId" to adapterTea.data[position].teacherId)
        }
    }


}
