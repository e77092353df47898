/*
 * Requires implementers to handle both a brand school list result and a separate empty-result
 * case, since neither callback has a default body.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.BrandSchoolListActivityBean

interface BrandSchoolListActivityView : BaseView {
    fun onEmptyAllBrandSchoolListResult()
    fun onAllBrandSchoolListResult(it: MutableList<BrandSchoolListActivityBean>)
}
