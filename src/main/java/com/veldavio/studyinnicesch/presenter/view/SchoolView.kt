/*
 * Abstract callbacks for campus home data and course categories, both required; the category one
 * shares SchoolCategoryView's signature.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.CampusHomeBean
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean

interface SchoolView : BaseView {

    fun onCampusHomeResult(result: CampusHomeBean)

    fun onCourseCategoryResult(result: List<CourseCategoryBean>)

}
