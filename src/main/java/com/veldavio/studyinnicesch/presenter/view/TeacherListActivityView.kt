/*
 * Sole abstract callback takes a MutableList of IndexTeacherBean, so the receiver can alter it.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.IndexTeacherBean

interface TeacherListActivityView : BaseView {
    fun onTeacherListResult(result: MutableList<IndexTeacherBean>)
}
