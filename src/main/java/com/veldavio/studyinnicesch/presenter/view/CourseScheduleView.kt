/*
 * Requires every implementer to handle the calendar result, while the schedule-list callback
 * defaults to doing nothing, so only screens that show the list need to override it.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.SchedulesCalendarBean
import com.veldavio.studyinnicesch.data.entity.SchedulesListBean

interface CourseScheduleView : BaseView {
    fun onSchedulesCalendarResult(result: SchedulesCalendarBean)
    fun onSchedulesListBeanResult(result: SchedulesListBean) {}
}
