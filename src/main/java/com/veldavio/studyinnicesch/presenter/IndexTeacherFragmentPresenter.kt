/*
 * Drives the teacher page of the home screen. Each method checks the network, shows loading on the
 * view and runs one service request through execute with the presenter's lifecycleProvider. On
 * success it passes the result to the view or to a callback. Teacher listing and following go
 * through indexServiceImpl, while the course category list comes from mineServiceImpl. Each method
 * reads one lateinit service field, which throws if it is read before injection has set it.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.IndexTeacher
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.view.IndexTeacherView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import javax.inject.Inject

/**
 * 首页老师页面的Presenter
 */
class IndexTeacherFragmentPresenter @Inject constructor() : BasePresenter<IndexTeacherView>() {

    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    //老师列表
    fun indexTeacher(categoryId: Int, pageNo: Int) {
        // When checkNetWork fails, the method returns before showLoading, so no loading is shown
        // and no request is made.
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.indexTeacher(categoryId, pageNo).execute(
            object : BaseSubscriber<IndexTeacher>(mView) {
                override fun onNext(t: IndexTeacher) {
                    super.onNext(t)
                    mView.onTeacherResult(t)
                }
            },
            lifecycleProvider
        )
    }

    //关注
    fun follow(req: FollowReq, onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.follow(req).execute(
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    onBack.invoke()
                }
            },
            lifecycleProvider
        )
    }

    //课程分类 CourseCategoryBean
    fun courseCategory() {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.courseCategory().execute(
            object : BaseSubscriber<List<CourseCategoryBean>>(mView) {
                override fun onNext(t: List<CourseCategoryBean>) {
                    super.onNext(t)
                    // toMutableList hands the view a new mutable copy, so an empty category list
                    // arrives as an empty mutable list.
                    mView.onCourseCategoryResult(t.toMutableList())
                }
            },
            lifecycleProvider
        )
    }
}
