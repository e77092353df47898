/*
 * Binds each StuCorrectData row: a relative date label and its color, the time range, the
 * homework, class and course names, the avatar image, and both action buttons, with the second
 * relabeled as a view-homework button. switchTime and switchTimeColor each compute the same day
 * offset from scheduleDate, so the label and the color always pick the same case.
 */
package com.veldavio.studyinnicesch.ui.student

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.base.common.loadImage
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.StuCorrectData
import java.text.SimpleDateFormat

 class StuCorrectAdapter(layoutResId: Int) :
    BaseQuickAdapter<StuCorrectData, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: StuCorrectData) {
        // btn_look is set visible on each bind, whatever the item holds.
        holder.setText(R.id.tv_date, switchTime(item.scheduleDate))
            .setTextColor(R.id.tv_date, switchTimeColor(item.scheduleDate))
            .setText(R.id.tv_time, item.startTime + " - " + item.endTime)
            .setText(R.id.tv_course_name, item.homeworkName)
            .setText(R.id.tv_text, item.className)
            .setText(R.id.tv_name, item.courseName)
            .setVisible(R.id.btn_look, true)
            .setText(R.id.btn_correcting, "查看作业")
        holder.getView<ImageView>(R.id.riv_head1).loadImage(item.avatar)

    }

    //更改时间显示
    private fun switchTime(time: String): String {
        //获取当前时间和输入比较
        val milliseconds =
            TimeUtils.getTimeSpanByNow(time, SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY)
        //转换时间
        var currentTime = time
        when (milliseconds) {
            // Days from today to scheduleDate: 0 shows the today label and 1 shows the tomorrow
            // label. Any other offset, past dates included, shows the raw date string.
            0L -> {
                currentTime = "今天"
            }
            1L -> {
                currentTime = "明天"
            }
            else -> {
                currentTime = time
            }
        }
        return currentTime
    }

    //更改时间颜色显示
    private fun switchTimeColor(time: String): Int {
        //获取当前时间和输入比较
        val milliseconds =
            TimeUtils.getTimeSpanByNow(time, SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY)
        //转换时间
        var currentTime = 0
        when (milliseconds) {
            0L -> {
                // Uses the same three cases as switchTime, each mapped to its own fixed color.
                currentTime = Color.parseColor("#FF5FCC27")
            }
            1L -> {
                currentTime = Color.parseColor("#FFFFB600")
            }
            else -> {
                currentTime = Color.parseColor("#FF333333")
            }
        }
        return currentTime
    }

}
