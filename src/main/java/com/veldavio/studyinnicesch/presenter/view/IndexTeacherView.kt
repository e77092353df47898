/*
 * Carries a teacher result and a mutable list of course categories to the screen; both are
 * abstract, while onIdentityInvalid keeps BaseView's behaviour.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.IndexTeacher

interface IndexTeacherView : BaseView {
    fun onTeacherResult(result: IndexTeacher)
    fun onCourseCategoryResult(result: MutableList<CourseCategoryBean>)
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}
