/*
 * Presenter for a brand school list view. It only holds an injected index service and defines no
 * requests of its own.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.BrandSchoolListView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

/**
 * 品牌学校列表
 */
class BrandSchoolListFragmentPresenter @Inject constructor() :
    BasePresenter<BrandSchoolListView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl
}
