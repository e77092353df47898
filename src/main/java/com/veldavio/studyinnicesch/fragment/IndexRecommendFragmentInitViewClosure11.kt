/*
 * Binds one teacher record into a list row: portrait, name, course categories with semicolons
 * shown as slashes, signature, a teaching-age badge and the follow button's selected state.
 * convert runs for each bound row, so any view it may hide is shown again first.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.StarTeacher

/**
 * 描述: 推荐老师列表适配器
 *
 **/
class IndexRecommendFragmentInitViewClosure11 internal constructor(layoutResId: Int)
    : BaseQuickAdapter<StarTeacher, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: StarTeacher) {
        item.apply {
            loadImage(holder.getView(R.id.ivPortrait), teacherAvatar)
            holder.setText(R.id.tvName, teacherName)
                .setText(2131297769, teachingCourseCategories?.replace(";","/"))
                .setText(2131297770, signature?:"")
                .setText(R.id.tvTeachingAge, teachingAge.toString())
            //老师教龄
            var years = teachingAge / 12
            var months = teachingAge % 12
            // Rows are recycled, so the badge is made visible before the rules below can hide it.
            // teachingAge counts months: 30 gives 2 years 6 months and "2年+", 24 gives "2年", and
            // 11 gives 0 years and hides the badge.
            holder.setGone(R.id.tvTeachingAge, false)
            if(months !=0 && years > 0){
                holder.setText(R.id.tvTeachingAge, "$years" + "年+")
            }
            if(months ==0 && years > 0){
                holder.setText(R.id.tvTeachingAge, "$years" + "年")
            }
            if(years <=0){
                holder.setGone(R.id.tvTeachingAge, true)
            }
            val drawableLeft: TextView = holder.getView(R.id.tvFoolow)
            // A null follow status counts as not followed.
            drawableLeft.isSelected = followStatus ?: false
        }
    }
}
