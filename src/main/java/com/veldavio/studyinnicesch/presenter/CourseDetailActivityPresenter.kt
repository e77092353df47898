/*
 * Sends a collect request for one course and, once a result arrives, runs the caller's callback
 * instead of a view method. The network check, loading indicator and subscriber come from
 * BasePresenter and BaseSubscriber, the same as in the other presenters.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.presenter.view.CourseDetailView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class CourseDetailActivityPresenter @Inject constructor() : BasePresenter<CourseDetailView>(){
    /**
     * This field is injected, so the injector must fill it before courseCollect runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * 课程收藏
     */
    fun courseCollect(courseId: Int,onBack:()-> Unit) {
        // With no network the method returns before showLoading, so onBack never runs.
        if (!checkNetWork()) return
        getMView().showLoading()
        execute(indexServiceImpl.courseCollect(courseId),object :BaseSubscriber<BaseData>(getMView()){
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // This runs only from onNext. The BaseData body is never read, so the callback is
                // the only sign of success.
                onBack()
            }
        }, lifecycleProvider)
    }
}
