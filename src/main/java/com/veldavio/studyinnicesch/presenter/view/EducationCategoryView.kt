package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean

interface EducationCategoryView : BaseView {
    fun onCourseCategoryResult(result: List<CourseCategoryBean>)
    fun onCourseListResult(result: List<AllCourseBean>)
    override fun onIdentityInvalid(text: String, code: String) {
        super.onIdentityInvalid(text, code)
    }
}
