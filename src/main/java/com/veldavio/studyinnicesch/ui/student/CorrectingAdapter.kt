/*
 * Binds each CorrectingData to a list row: course, campus, class and classroom names, a time line
 * made of a relative day label plus the start and end times, and a button label carrying
 * correctNum and notCorrectNum. switchTime turns scheduleDate into that day label and is only
 * called from convert.
 */
package com.veldavio.studyinnicesch.ui.student

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.CorrectingData
import java.text.SimpleDateFormat

class CorrectingAdapter(layoutResId: Int) :
    BaseQuickAdapter<CorrectingData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CorrectingData) {
        holder.setText(R.id.tv_course_name, item.courseName)
            .setText(R.id.tv_school_name, item.campusName)
            .setText(R.id.tv_class, item.className)
            .setText(R.id.tv_classroom, item.classroomName)
            .setText(R.id.tv_time, switchTime(item.scheduleDate) + item.startTime + "-" + item.endTime)
            .setText(R.id.btn_correcting, "批改作业(${item.correctNum}/${item.notCorrectNum})")
    }

    //更改时间显示
    private fun switchTime(time: String): String {
        //获取当前时间和输入比较
        val milliseconds = TimeUtils.getTimeSpanByNow(time, SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY)
        //转换时间
        return when (milliseconds) {
            // The span is counted in whole days, scheduleDate minus today, with both parsed as
            // yyyy-MM-dd. The same day gives 0 and the next day gives 1. Past dates and any other
            // offset fall to else and keep the raw date.
            0L -> {
                "今天   "
            }
            1L -> {
                "明天   "
            }
            else -> {
                time + "  "
            }
        }
    }
}
