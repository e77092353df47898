/*
 * Two abstract callbacks deliver course categories and school lists; implementers must override
 * both, as neither has a default body.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean

interface SchoolCategoryView : BaseView {
    fun onCourseCategoryResult(result: List<CourseCategoryBean>)

    fun onSchoolListResult(result: List<RecommendSchoolBean>)
}
