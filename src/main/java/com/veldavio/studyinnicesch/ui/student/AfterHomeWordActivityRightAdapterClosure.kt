/*
 * List adapter for ClazzData rows that shows each class and course name. A row is highlighted when
 * its classId matches the activity's current classId.
 */
package com.veldavio.studyinnicesch.ui.student

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.ClazzData

/**
 * activity.classId is read when each row binds, so rows drawn earlier keep their colours until
 * they are rebound.
 */
class AfterHomeWordActivityRightAdapterClosure(
    private val activity: AfterHomeWordActivity,
    layoutResId: Int
) : BaseQuickAdapter<ClazzData, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ClazzData) {
        switchColor(holder, item.classId == activity.classId)
        holder.setText(R.id.tv_class_name, item.className)
            .setText(R.id.tv_name, item.courseName)
    }

    /**
     * 更换颜色
     */
    private fun switchColor(holder: BaseViewHolder, index: Boolean) {
        // For the selected row, both texts are green and the red view is visible. Other rows use
        // black and gray text and hide the red view.
        holder
            .setTextColorRes(R.id.tv_class_name, if (index) R.color.color5FCC27 else R.color.black_33)
            .setTextColorRes(R.id.tv_name, if (index) R.color.color5FCC27 else R.color.gray_66)
            .setVisible(R.id.red, index)
    }

}
