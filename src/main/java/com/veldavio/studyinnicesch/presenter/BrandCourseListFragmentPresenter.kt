/*
 * Holds an IndexServiceImpl injected for a BrandCourseListView but sends no requests of its own.
 * The field is only set by injection after construction.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.BrandCourseListView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class BrandCourseListFragmentPresenter @Inject constructor(): BasePresenter<BrandCourseListView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

}
