/*
 * Adapter over the mutable TeacherMain list given to the constructor, which serves as its initial
 * data. Each row loads the teacher's avatar into ivHead and sets tvTeacher to the teacher name and
 * tvTeacherDesc to the job title.
 */
package com.veldavio.studyinnicesch.ui.student

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.StudentCourse
import com.veldavio.studyinnicesch.data.entity.TeacherMain

class StudentDetailActivityInitViewConvertClosure4x2(
    private val course: StudentCourse,
    layoutRes: Int,
    list:MutableList<TeacherMain>
) :
    BaseQuickAdapter<TeacherMain, BaseViewHolder>(
        layoutRes, list
    ) {

    override fun convert(holder: BaseViewHolder, item: TeacherMain) {

        holder.getView<ImageView>(R.id.ivHead).loadImage(item.avatar)
        holder.setText(R.id.tvTeacher, item.teacherName)
            .setText(R.id.tvTeacherDesc, item.jobTitle)

    }

}
