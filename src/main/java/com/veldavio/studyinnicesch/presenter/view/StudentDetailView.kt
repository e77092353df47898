/*
 * Delivers a StudentBean result; the error callback has an empty default, so overriding it is
 * optional.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.StudentBean

interface StudentDetailView : BaseView {
    fun onStudentDetailResult(result: StudentBean)
    fun onErrorResult() {}
}
