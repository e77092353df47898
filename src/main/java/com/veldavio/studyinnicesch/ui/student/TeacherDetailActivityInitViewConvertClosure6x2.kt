/*
 * Binds the teachers of one course into rows showing avatar, name and job title. The rows start
 * from the nullable data list passed to the constructor.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeacherCourse
import com.veldavio.studyinnicesch.data.entity.TeacherMain

/**
 * course is stored, but convert reads only the TeacherMain item.
 */
class TeacherDetailActivityInitViewConvertClosure6x2(
    private val course: TeacherCourse,
    layoutId: Int,
    data: MutableList<TeacherMain>?
) : BaseQuickAdapter<TeacherMain, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: TeacherMain) {
        loadImage(helper.getView(R.id.ivBrandHead), item.avatar)
        helper.setText(R.id.tvTeacher, item.teacherName)
            .setText(R.id.tvTeacherDesc, item.jobTitle)
    }
}
