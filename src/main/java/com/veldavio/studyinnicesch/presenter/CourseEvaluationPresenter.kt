/*
 * Loads one page of evaluations for a course and gives the CourseEvaluationData to the caller's
 * funticon lambda rather than to a view method. It uses the same order as the other presenters:
 * check the network, show loading, then execute.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CourseEvaluationData
import com.veldavio.studyinnicesch.presenter.view.CourseEvaluationView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class CourseEvaluationPresenter @Inject constructor() : BasePresenter<CourseEvaluationView>(){

    @Inject
    lateinit var api: IndexServiceImpl

    /**
     * pageNo is passed to teachEvaluate unchanged. The presenter keeps no paging state, so the
     * caller must track which page comes next.
     */
    fun teachEvaluate(courseId: Int, pageNo: Int, funticon: (t: CourseEvaluationData) -> Unit ) {

        if (!checkNetWork()) return
        getMView().showLoading()
        execute(api.teachEvaluate(courseId,pageNo), object : BaseSubscriber<CourseEvaluationData>(getMView()) {
            override fun onNext(t: CourseEvaluationData) {
                // super.onNext runs before funticon, so the base subscriber's handling always
                // comes first.
                super.onNext(t)

                funticon(t)
            }
        },lifecycleProvider)

    }

}
