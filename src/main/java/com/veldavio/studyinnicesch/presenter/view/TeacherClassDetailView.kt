/*
 * One result callback for a TeachClassDetailBean, with an empty default, so overriding it is
 * optional.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.TeachClassDetailBean

interface TeacherClassDetailView : BaseView {
    fun onTeachClassDetailResult(result: TeachClassDetailBean) {}
}
