/*
 * Delivers schedule actions, class lists, class detail, and feedback and leave acknowledgements to
 * a screen; all five have empty defaults, so an implementer overrides only the results its
 * presenter produces.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.OffCourseClass
import com.veldavio.studyinnicesch.data.entity.OffCourseClassDetail
import com.veldavio.studyinnicesch.data.entity.SchedulesAction

interface MyCourseClassView : BaseView {
    fun onSchedulesActionResult(result: SchedulesAction) {}
    fun onCourseClassResult(result: List<OffCourseClass>) {}
    fun onCourseClassDetailResult(result: OffCourseClassDetail) {}
    fun onStudentFeedBackResult() {}
    fun onStudentLeaveResult() {}
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}
