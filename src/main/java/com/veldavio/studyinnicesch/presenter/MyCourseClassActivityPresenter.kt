/*
 * Drives the offline course class screen: paging the class list, loading one class's detail,
 * performing a schedule action, and submitting leave requests and feedback for a schedule. Every
 * method checks the network first, shows loading, then runs the service observable through execute
 * with a BaseSubscriber bound to the view. Successful results go to a matching view callback. The
 * exception is the overload of studySchedulesAction that takes callbacks, which reports to lambdas
 * from the caller.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.OffCourseClass
import com.veldavio.studyinnicesch.data.entity.OffCourseClassDetail
import com.veldavio.studyinnicesch.data.entity.SchedulesAction
import com.veldavio.studyinnicesch.data.protocal.CourseFeedbackReq
import com.veldavio.studyinnicesch.data.protocal.StudyLeaveReq
import com.veldavio.studyinnicesch.presenter.view.MyCourseClassView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class MyCourseClassActivityPresenter @Inject constructor() : BasePresenter<MyCourseClassView>() {

    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    fun myOffLineCourseClass(pageNo: Int){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(studyServiceImpl.myOffLineCourseClass(pageNo), object : BaseSubscriber<List<OffCourseClass>>(mView) {
            override fun onNext(t: List<OffCourseClass>) {
                super.onNext(t)
                mView.onCourseClassResult(t)
            }
        },lifecycleProvider)
    }

    fun myOffLineCourseClassDetail(classId: Int){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(studyServiceImpl.myOffLineCourseClassDetail(classId), object : BaseSubscriber<OffCourseClassDetail>(mView) {
            override fun onNext(t: OffCourseClassDetail) {
                super.onNext(t)
                mView.onCourseClassDetailResult(t)
            }
        },lifecycleProvider)
    }

    /**
     * Passes the four values straight to the service and reports the result through
     * onSchedulesActionResult. Use the overload below when the caller needs its own success and
     * failure handling.
     */
    fun studySchedulesAction(classId: Int, studentId: Int, curScheduleId: Int, operateType: String){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(studyServiceImpl.studySchedulesAction(classId, studentId, curScheduleId, operateType), object : BaseSubscriber<SchedulesAction>(mView) {
            override fun onNext(t: SchedulesAction) {
                super.onNext(t)
                mView.onSchedulesActionResult(t)
            }
        },lifecycleProvider)
    }

    /**
     * Sends the same request as above, but the success result goes to onBack instead of the view,
     * and failures reach onError. If the network check fails, the method returns before either
     * lambda runs, so callers cannot rely on one of them always firing.
     */
    fun studySchedulesAction(classId: Int, studentId: Int, curScheduleId: Int, operateType: String,
                             onBack: (SchedulesAction) -> Unit, onError: () -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(studyServiceImpl.studySchedulesAction(classId, studentId, curScheduleId, operateType),
            object : BaseSubscriber<SchedulesAction>(mView) {
                override fun onNext(t: SchedulesAction) {
                    super.onNext(t)
                    onBack(t)
                }

                // super.onError is not called, so the base subscriber's error handling is
                // bypassed. The loading indicator is hidden here before the caller's onError runs.
                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    onError()
                }
        },lifecycleProvider)
    }

    fun studyLeave(scheduleId: Int, req: StudyLeaveReq){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(studyServiceImpl.studyLeave(scheduleId, req), object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // The leave response body is not passed on; the view is only told that the request
                // succeeded.
                mView.onStudentLeaveResult()
            }
        },lifecycleProvider)
    }

    fun studyFeedback(scheduleId: Int, req: CourseFeedbackReq){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(studyServiceImpl.studyFeedback(scheduleId, req), object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                mView.onStudentFeedBackResult()
            }
        },lifecycleProvider)
    }

}
