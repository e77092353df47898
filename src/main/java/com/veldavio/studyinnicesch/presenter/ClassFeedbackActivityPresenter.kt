/*
 * Loads one page of course feedback through the study service and passes it to the view as a
 * mutable list.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.FeedbackBean
import com.veldavio.studyinnicesch.presenter.view.ClassFeedbackView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class ClassFeedbackActivityPresenter @Inject constructor() :
    BasePresenter<ClassFeedbackView>() {
    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl


    /*获取课程反馈列表*/
    fun getCourseFeedbackList(pageNo: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // Unlike the callback-based presenters, this one sends the result straight to
        // mView.courseFeedbackListResult. A failed network check returns before loading is shown
        // and leaves the view unchanged.
        studyServiceImpl.courseFeedbackList(pageNo)
            .execute(object : BaseSubscriber<List<FeedbackBean>>(mView) {
                override fun onNext(t: List<FeedbackBean>) {
                    super.onNext(t)
                    mView.courseFeedbackListResult(t.toMutableList())
                }
            }, lifecycleProvider)

    }


}
