/*
 * Receives course categories and course lists from a presenter; both callbacks are abstract, so
 * every implementer must handle them, while onIdentityInvalid simply forwards to BaseView.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean

interface EducationCategoryView : BaseView {
    fun onCourseCategoryResult(result: MutableList<CourseCategoryBean>)
    fun onCourseListResult(result: MutableList<AllCourseBean>)
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}
