/*
 * Loads school lists and course categories for a SchoolCategoryView. Each method first checks the
 * network and returns silently if the check fails. Otherwise it shows loading, runs a service call
 * through execute with the presenter's lifecycleProvider, and hands the result to a matching view
 * callback from a BaseSubscriber. Both injected services must be set before either method runs.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean
import com.veldavio.studyinnicesch.presenter.view.SchoolCategoryView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class SchoolCategoryActivityPresenter @Inject constructor() : BasePresenter<SchoolCategoryView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    fun indexRecommendSchool(pageNo: Int, categoryId: Int, nearby: String?, orderBy: String?) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // A categoryId of 0 is sent as null rather than 0, and any other value is sent as it is:
        // categoryId 3 sends 3, categoryId 0 sends null. pageNo, nearby and orderBy pass through
        // unchanged.
        execute(indexServiceImpl.indexRecommendSchool(pageNo, if (categoryId == 0) null else categoryId, nearby, orderBy), object : BaseSubscriber<List<RecommendSchoolBean>>(mView) {
            override fun onNext(t: List<RecommendSchoolBean>) {
                // super.onNext runs before the view callback, so the base subscriber handles the
                // value first.
                super.onNext(t)
                mView.onSchoolListResult(t)
            }
        }, lifecycleProvider)
    }

    fun courseCategory() {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(mineServiceImpl.courseCategory(), object : BaseSubscriber<List<CourseCategoryBean>>(mView) {
            override fun onNext(t: List<CourseCategoryBean>) {
                super.onNext(t)
                mView.onCourseCategoryResult(t)
            }
        }, lifecycleProvider)
    }
}
