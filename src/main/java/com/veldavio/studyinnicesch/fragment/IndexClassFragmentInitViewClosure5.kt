/*
 * Binds one OnlineCourse to a list card: cover, creator block, prices, sales count, category and
 * score. The content of the creator block is chosen by courseCreatorType, and the old price is
 * passed to deleteUI on tvOldPrice.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.base.common.toYuan
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.OnlineCourse
import com.veldavio.studyinnicesch.utils.deleteUI
import com.veldavio.studyinnicesch.utils.toScore

class IndexClassFragmentInitViewClosure5(resId: Int):BaseQuickAdapter<OnlineCourse,BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: OnlineCourse) {
        when{
            // A null or empty cover falls back to the course_fabu_pic mipmap instead of calling
            // loadImage.
            item.courseCover.isNullOrEmpty()->{
                holder.setImageResource(R.id.ivImage,R.mipmap.course_fabu_pic)
            }else->{
            holder.getView<ImageView>(R.id.ivImage).loadImage(item.courseCover)
            }
        }
        // TEACHER and BRAND show the image view and load an image only when their avatar or icon
        // is non-null. CAMPUS hides the image view and shows only the campus name. Any other
        // value, null included, changes none of these views.
        when (item.courseCreatorType) {
            "TEACHER" -> {
                item.teacherAvatar?.let { holder.getView<ImageView>(R.id.ivTea).loadImage(it) }
                holder.setVisible(R.id.ivTea,true).setText(R.id.tvTeacher,item.teacherName)
                    .setText(R.id.tvTeacherDesc,item.jobTitle)
            }
            "BRAND" -> {
                item.brandIcon?.let { holder.getView<ImageView>(R.id.ivTea).loadImage(it) }
                holder.setVisible(R.id.ivTea,true).setText(R.id.tvTeacher,item.brandName)
                    .setText(R.id.tvTeacherDesc,"")
            }
            "CAMPUS" -> {
                holder.setGone(R.id.ivTea,true).setText(R.id.tvTeacher,item.campusName)
                    .setText(R.id.tvTeacherDesc,"")
            }
        }
        // originalPrice is divided by 100.0 before deleteUI gets it, so 2500 becomes 25.0.
        holder.getView<TextView>(R.id.tvOldPrice).deleteUI(item.originalPrice/100.toDouble())
        holder.setText(R.id.tvBuyNumber,"${item.saleNum}人已购买")
            .setText(R.id.tvType,item.categoryName)
            .setText(R.id.tvTitle,item.courseName)
            .setText(R.id.tvClass,item.categoryName)
            .setText(R.id.tvPrice,item.salePrice.toYuan())
            .setText(R.id.tvScore,item.score.toScore())
        }
}
