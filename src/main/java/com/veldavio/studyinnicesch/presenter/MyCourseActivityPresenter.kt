/*
 * Loads one page of the user's study courses and delivers the list to the view through
 * myStudyCourseResult.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.StudyCourse
import com.veldavio.studyinnicesch.presenter.view.MyCourseView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class MyCourseActivityPresenter @Inject constructor(): BasePresenter<MyCourseView>() {


    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    fun getMyStudyCourse(pageNo: Int){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // Nothing reaches the view if the network check fails. On success the base subscriber's
        // onNext runs first, then the list is handed over as received.
        execute(studyServiceImpl.myStudyCourse(pageNo), object : BaseSubscriber<List<StudyCourse>>(mView) {
            override fun onNext(t: List<StudyCourse>) {
                super.onNext(t)
                mView.myStudyCourseResult(t)
            }
        },lifecycleProvider)
    }


}
