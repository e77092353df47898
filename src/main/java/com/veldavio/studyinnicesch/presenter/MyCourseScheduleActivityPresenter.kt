/*
 * Fetches schedule data for the view in two forms: a paged list through mySchedulesList and a
 * month's calendar through mySchedulesCalendar. Each checks the network, shows loading, and on
 * success passes the response to its own view callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.SchedulesScheduleBean
import com.veldavio.studyinnicesch.data.entity.TeacherScheduleBean
import com.veldavio.studyinnicesch.presenter.view.MyCourseScheduleView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class MyCourseScheduleActivityPresenter @Inject constructor() : BasePresenter<MyCourseScheduleView>() {

    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    fun mySchedulesList(pageNo: Int){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(studyServiceImpl.mySchedulesList(pageNo), object : BaseSubscriber<SchedulesScheduleBean>(mView) {
            override fun onNext(t: SchedulesScheduleBean) {
                super.onNext(t)
                mView.onSchedulesScheduleResult(t)
            }
        },lifecycleProvider)
    }

    fun mySchedulesCalendar(month: String){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // The month string goes to the service as given, with no format check here. On success the
        // calendar result is delivered through onSchedulesScheduleCalendarResult.
        execute(studyServiceImpl.mySchedulesCalendar(month), object : BaseSubscriber<TeacherScheduleBean>(mView) {
            override fun onNext(t: TeacherScheduleBean) {
                super.onNext(t)
                mView.onSchedulesScheduleCalendarResult(t)
            }
        },lifecycleProvider)
    }
}
