/*
 * Requests one page of courses filtered by visitRole and visitId and delivers it to
 * CourseListView.onCourseListResult. The presenter keeps no list of its own; each call fetches a
 * single page and the view decides how to combine pages.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.IndexClassBean
import com.veldavio.studyinnicesch.presenter.view.CourseListView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class CourseListActivityPresenter @Inject constructor(): BasePresenter<CourseListView>() {

    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * 课程列表
     */
    fun classList(pageNo: Int,visitRole: String,visitId: Int) {
        // When offline it returns before showLoading, so no loading indicator is left on screen.
        if (!checkNetWork()) return
        getMView().showLoading()
        execute(indexServiceImpl.classList(pageNo,visitRole,visitId), object : BaseSubscriber<List<IndexClassBean>>(getMView()) {
            override fun onNext(t: List<IndexClassBean>) {
                super.onNext(t)
                // toMutableList copies the emitted list into a new mutable list. The view can then
                // change it, for example by appending page 2 to page 1, without touching the list
                // from the stream.
                getMView().onCourseListResult(t.toMutableList())
            }
        }, lifecycleProvider)
    }
}
