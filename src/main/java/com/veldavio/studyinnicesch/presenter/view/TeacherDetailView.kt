/*
 * Requires handling a TeacherBean result; the error callback defaults to doing nothing.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.TeacherBean

interface TeacherDetailView : BaseView {
    fun onTeacherDetailResult(result: TeacherBean)

    fun onErrorResult() {}
}
