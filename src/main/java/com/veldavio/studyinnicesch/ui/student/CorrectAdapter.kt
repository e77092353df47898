/*
 * Binds each time slot to a row showing its start and end time. When correctStatus is CORRECT, the
 * row shows the teacher's evaluation in gray_66; any other status shows a fixed not-yet-corrected
 * notice in gray_CC.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.Times

class CorrectAdapter(layoutResId: Int) : BaseQuickAdapter<Times, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Times) {
        holder.setText(R.id.tvSubName, "${item.startTime}-${item.endTime}")
        if (item.correctStatus == "CORRECT") {
            holder.setText(R.id.tvSubContent, item.teacherEvaluation)
                    .setTextColorRes(R.id.tvSubContent, R.color.gray_66)
        } else {
            holder.setText(R.id.tvSubContent, "您的作业老师未批改哦~")
                    .setTextColorRes(R.id.tvSubContent, R.color.gray_CC)
        }
    }

}
