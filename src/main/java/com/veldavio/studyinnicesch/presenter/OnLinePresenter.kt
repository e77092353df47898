/*
 * Loads online courses and course categories for the online teaching screen, using
 * IndexServiceImpl for the course search and MineServiceImpl for categories. Unlike the other
 * presenters, results go back through lambdas supplied by the caller rather than through view
 * methods. Both requests return early when the network check fails and show loading first.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.presenter.view.OnLineView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import javax.inject.Inject

/**
 * 线上授课
 *
 */
class OnLinePresenter @Inject constructor() : BasePresenter<OnLineView>() {
    @Inject
    lateinit var api: IndexServiceImpl

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl
    fun sendOnLineCourses(
        pageNo: Int, categoryId: Int, nearby: String, orderBy: String, keyword: String,
        function: (List<AllCourseBean>) -> Unit
    ) {
        if (!checkNetWork()) return
        mView.showLoading()
        // A categoryId of 0 is sent as null, so 0 becomes null and 5 stays 5, and the course type
        // is fixed to "ONLINE"; pageNo, nearby, orderBy and keyword pass through unchanged.
        api.indexAllCourse(
            pageNo,
            if (categoryId == 0) null else categoryId,
            nearby,
            orderBy,
            "ONLINE",
            keyword
        ).execute(object :
            BaseSubscriber<List<AllCourseBean>>(mView) {
            override fun onNext(t: List<AllCourseBean>) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }

    fun courseCategory(function: (List<CourseCategoryBean>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        mineServiceImpl.courseCategory().execute(object : BaseSubscriber<List<CourseCategoryBean>>(mView) {
            override fun onNext(t: List<CourseCategoryBean>) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }

}
