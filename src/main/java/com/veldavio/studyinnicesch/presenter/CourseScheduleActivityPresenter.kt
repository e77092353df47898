/*
 * Drives a course schedule screen through StudyServiceImpl with three requests: a paged schedule
 * list, a calendar for a month, and a leave request for one scheduled lesson. The two queries push
 * their results to CourseScheduleView. The leave request reports success only through its onBack
 * lambda, so the caller chooses what to refresh afterwards. Each method first checks the network
 * and returns silently if it fails, then shows loading and executes the service call with
 * lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.SchedulesCalendarBean
import com.veldavio.studyinnicesch.data.entity.SchedulesListBean
import com.veldavio.studyinnicesch.data.protocal.StudyLeaveReq
import com.veldavio.studyinnicesch.presenter.view.CourseScheduleView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class CourseScheduleActivityPresenter @Inject constructor() : BasePresenter<CourseScheduleView>() {

    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    /**
     * All three ids are non-null here, unlike in studySchedulesCalendar, so every list request
     * carries a page, a campus and a student.
     */
    fun studySchedules(pageNo: Int, campusId: Int,studentId:Int) {
        if (!checkNetWork()) return
        getMView().showLoading()
        execute(
            studyServiceImpl.studySchedules(pageNo, campusId,studentId),
            object : BaseSubscriber<SchedulesListBean>(getMView()) {
                override fun onNext(t: SchedulesListBean) {
                    super.onNext(t)
                    getMView().onSchedulesListBeanResult(t)
                }
            }, lifecycleProvider
        )
    }

    /**
     * Every argument is nullable and is passed on to studySchedulesCalendar unchanged, null
     * included.
     */
    fun studySchedulesCalendar(pageNo: Int?, campusId: Int?,studentId:Int?,month:String?) {
        if (!checkNetWork()) return
        getMView().showLoading()
        execute(
            studyServiceImpl.studySchedulesCalendar(pageNo, campusId,studentId,month),
            object : BaseSubscriber<SchedulesCalendarBean>(getMView()) {
                override fun onNext(t: SchedulesCalendarBean) {
                    super.onNext(t)
                    getMView().onSchedulesCalendarResult(t)
                }
            }, lifecycleProvider
        )
    }

    /**
     *请假申请
     */
    fun studyLeave(scheduleId: Int, req: StudyLeaveReq,onBack:()->Unit){
        if (!checkNetWork()) return
        getMView().showLoading()
        // scheduleId picks the lesson and req carries the leave details. Both go to studyLeave as
        // given.
        execute(studyServiceImpl.studyLeave(scheduleId,req), object : BaseSubscriber<BaseData>(getMView()) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // The BaseData body is ignored. onBack runs only when a result is emitted, so a
                // failed request never calls back.
                onBack()
            }
        }, lifecycleProvider)
    }

}
