/*
 * Binds each Student in a schedule row's student list by loading the avatar into ivStudent and
 * writing the name into tvStudent as HTML-styled text.
 */
package com.veldavio.studyinnicesch.ui.student

import android.text.Html
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.SchedulesSchedule
import com.veldavio.studyinnicesch.data.entity.Student

/**
 * <p>
 * 课程表页面的学生适配器
 *
 */
class CourseScheduleActivityInitViewConvertAdapterStuClosure1x1 internal constructor(
        val schedule: SchedulesSchedule,
        layoutResId: Int, data: MutableList<Student>?)
    : BaseQuickAdapter<Student, BaseViewHolder>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder, item: Student) {
        loadImage(holder.getView<ImageView>(R.id.ivStudent),item.avatar)
        // Html.fromHtml renders the name followed by a coloured font span that holds the leave
        // label only when leaveStatus is true; otherwise the span is empty and only the name
        // shows.
        holder.setText(R.id.tvStudent,Html.fromHtml("${item.realname}<font color=#ED7171>${if(item.leaveStatus){"(请假)"}else{""}}</font>"))
    }
}
