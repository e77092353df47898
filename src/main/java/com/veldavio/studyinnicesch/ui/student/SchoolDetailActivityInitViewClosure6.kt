/*
 * Binds each StarTeacher into one list row, setting avatar, name, course categories, signature and
 * teaching age, and marking the follow label selected when followStatus is true.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.toTeachAgeYear
import com.veldavio.studyinnicesch.data.entity.StarTeacher

class SchoolDetailActivityInitViewClosure6(layoutResId: Int) : BaseQuickAdapter<StarTeacher, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: StarTeacher) {

        loadImage(holder.getView<ImageView>(R.id.ivAvatar), item.teacherAvatar)
        // Course categories switch from semicolons to slashes, so "Piano;Violin" shows as
        // "Piano/Violin"; a null signature shows as empty text.
        holder.setText(R.id.tvName, item.teacherName)
                .setText(R.id.tvCourse, item.teachingCourseCategories?.replace(";", "/"))
                .setText(R.id.tvSignature, item.signature ?: "")
                .setText(R.id.tvTeachingAge, toTeachAgeYear(item.teachingAge).toString())
        // The teaching-age label is hidden only when teachingAge is exactly 0.
        holder.setGone(R.id.tvTeachingAge, item.teachingAge == 0)
        holder.getView<TextView>(R.id.tvFollow).isSelected = item.followStatus
    }
}
