/*
 * Adapter for teacher cards that shows teaching age in whole years, avatar, name, subjects,
 * signature, and a follow button whose selected state mirrors followStatus.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.StarTeacher

/**
 * 描述:老师列表
 */
class BrandDetailActivityInitViewClosure9(layoutResId: Int) :
    BaseQuickAdapter<StarTeacher, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: StarTeacher) {

        // teachingAge is counted in months: 26 gives 2 years and 2 months, shown as "2年+", while
        // 24 shows "2年".
        val years = item.teachingAge / 12
        val months = item.teachingAge % 12

        if (months != 0 && years > 0) {
            holder.setText(R.id.tvTeachingAge, "${years}年+")
        }
        if (months == 0 && years > 0) {
            holder.setText(R.id.tvTeachingAge, "${years}年")
        }
        // Any age under 12 months hides the view; its text is not reset in that case.
        holder.setGone(R.id.tvTeachingAge, years <= 0)

        holder.getView<ImageView>(R.id.ivAvatar).loadImage(item.teacherAvatar)
        // Subjects separated by semicolons are shown with slashes, and a null signature becomes an
        // empty string.
        holder.setText(R.id.tvTeacherName, item.teacherName)
            .setText(R.id.tvSubjectDesc, item.teachingCourseCategories?.replace(";", "/"))
            .setText(R.id.tvDesc, item.signature ?: "")
        holder.getView<TextView>(R.id.tvFollowStatus).isSelected = item.followStatus // 是否选中关注或取消关注
    }
}
