/*
 * Adapter filling date cells from TeachHomeData, styling the cell whose position equals the
 * activity's showPosition as selected.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.TeachHomeData

class TeacherHomeWorkActivityDateAdapterClosure(val activity: TeacherHomeWorkActivity, layoutResId: Int) :
	BaseQuickAdapter<TeachHomeData, BaseViewHolder>(layoutResId) {
	override fun convert(holder: BaseViewHolder, item: TeachHomeData) {
		// The count badge shows only when num > 0, and the red dot shows only for NOT_ARRANGE or
		// WAIT_CONFIRM status.
		holder.setText(R.id.tv_month, "${item.month}月")
			.setText(R.id.tv_day, item.day.toString())
			.setText(R.id.tv_number, item.num.toString())
			.setVisible(R.id.tv_number, item.num > 0)
			.setVisible(
				R.id.v_red,
				item.homeworkStatus ==
					"NOT_ARRANGE" || item.homeworkStatus == "WAIT_CONFIRM"
			)
		switchColor(holder)
	}

	// Highlights the currently selected date
	fun switchColor(holder: BaseViewHolder) {
		// Both branches set every style, so a reused holder never keeps an old highlight: selected
		// gets white text and visible rl_bg, others gray/black with rl_bg gone.
		if (holder.layoutPosition == activity.showPosition)
			holder.setTextColorRes(R.id.tv_month, R.color.white)
				.setTextColorRes(R.id.tv_day, R.color.white)
				.setVisible(R.id.rl_bg, true)
		else
			holder.setTextColorRes(R.id.tv_month, R.color.gray_99)
				.setTextColorRes(R.id.tv_day, R.color.black_33)
				.setGone(R.id.rl_bg, true)
	}
}
