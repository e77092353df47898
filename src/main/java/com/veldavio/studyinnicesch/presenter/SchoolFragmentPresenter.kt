/*
 * Feeds a SchoolView with the campus home page and course categories, using StudyServiceImpl for
 * the first and MineServiceImpl for the second. Both methods follow the same sequence: skip the
 * call when checkNetWork fails, show loading, run the request via execute bound to
 * lifecycleProvider, and pass the result to the view's matching callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CampusHomeBean
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.presenter.view.SchoolView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class SchoolFragmentPresenter @Inject constructor() : BasePresenter<SchoolView>() {
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    fun campusHome(pageNo: Int, categoryId: Int, nearby: String?, orderBy: String?) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // categoryId 0 is sent to campusHome as null and any other value as it is, so 0 becomes
        // null and 7 stays 7. pageNo, nearby and orderBy pass through unchanged.
        execute(
                studyServiceImpl.campusHome(pageNo, if (categoryId == 0) null else categoryId, nearby,
                        orderBy),
                object : BaseSubscriber<CampusHomeBean>(mView) {
                    override fun onNext(t: CampusHomeBean) {
                        super.onNext(t)
                        mView.onCampusHomeResult(t)
                    }
                },
                lifecycleProvider
        )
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
