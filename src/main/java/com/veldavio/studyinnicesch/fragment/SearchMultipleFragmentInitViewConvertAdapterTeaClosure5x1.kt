/*
 * Lists the teachers of one course. The given teachers are copied into a new mutable list, so
 * later changes to the source list do not reach this adapter.
 */
package com.veldavio.studyinnicesch.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.Teacher

/**
 * 课程下的老师列表适配器
 */
class SearchMultipleFragmentInitViewConvertAdapterTeaClosure5x1(
    private val bean: AllCourseBean, inflate: Int, teachers: List<Teacher>
) : BaseQuickAdapter<Teacher, BaseViewHolder>(inflate, teachers.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: Teacher) {
        // Each row loads the teacher avatar into imag and shows the name and job title.
        helper.getView<ImageView>(R.id.imag).loadImage(item.avatar)
        helper.setText(R.id.tvTeacher, item.teacherName)
            .setText(R.id.tvTeacherDesc, item.jobTitle)
    }
}
