/*
 * Hands a SchedulesScheduleBean and a TeacherScheduleBean calendar result to the screen; both
 * default to no-ops, so implementers override only what they display.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.SchedulesScheduleBean
import com.veldavio.studyinnicesch.data.entity.TeacherScheduleBean

interface MyCourseScheduleView : BaseView {
    fun onSchedulesScheduleResult(result: SchedulesScheduleBean) {}
    fun onSchedulesScheduleCalendarResult(result: TeacherScheduleBean) {}
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}
