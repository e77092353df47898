/*
 * Asks for confirmation that the lesson has no homework. Cancel only dismisses the popup. Confirm
 * sends HomeWorkToData("NONE") for the activity's scheduleId through the presenter.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.blankj.utilcode.util.SizeUtils
import com.veldavio.studyinnicesch.data.entity.HomeWorkToData
import com.veldavio.studyinnicesch.utils.XpopUtil

internal class TeacherHomeWorkActivityInitListenerClosure8(private val activity: TeacherHomeWorkActivity) : () -> Unit {
	override fun invoke() {
		XpopUtil.showCenterView(
			activity,
			"确认本节课没有\n课后作业",
			"取消",
			"确认",
			SizeUtils.dp2px(240f),
			onCancel = {
				it.dismiss()
			}
		) {
			// Inside the request callback, the adapter item and the mData schedule at showPosition
			// are both set to NONE so they agree before showDate redraws.
			activity.mPresenter.teachHomeWorkTo(activity.scheduleId, HomeWorkToData("NONE")) {
				val homeWorkToData = activity.dateAdapter.getItem(activity.showPosition)
				homeWorkToData.homeworkStatus = "NONE"
				activity.dateAdapter.setData(activity.showPosition, homeWorkToData)
				activity.mData?.schedules?.get(activity.showPosition)?.homeworkStatus = "NONE"
				activity.showDate()
				it.dismiss()
			}
		}
	}
}
