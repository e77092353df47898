/*
 * Requires every implementer to receive the loaded course category list, since the callback has no
 * default body.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean

interface AllCategoryView : BaseView {

    fun onCourseCategoryResult(result: MutableList<CourseCategoryBean>)
}
