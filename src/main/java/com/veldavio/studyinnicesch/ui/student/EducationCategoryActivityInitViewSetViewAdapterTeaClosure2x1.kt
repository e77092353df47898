/*
 * Binds a list of Teacher objects to rows of the given layout, showing each teacher's avatar, name
 * and job title.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.Teacher

/**
 * The data is copied with toMutableList, so later changes to the caller's list do not reach the
 * adapter, and a null list stays null.
 */
class EducationCategoryActivityInitViewSetViewAdapterTeaClosure2x1(private val course: AllCourseBean, layoutResId: Int, data: List<Teacher>?) :
        BaseQuickAdapter<Teacher, BaseViewHolder>(layoutResId, data?.toMutableList()) {

    /**
     * Each call fills one row, loading the avatar into ivTeacher before setting both text views.
     */
    override fun convert(helper: BaseViewHolder, item: Teacher) {
        loadImage(helper.getView(R.id.ivTeacher), item.avatar)
        helper.setText(R.id.tvTeacher, item.teacherName)
                .setText(R.id.tvTeacherDesc, item.jobTitle)
    }
}
