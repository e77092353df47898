/*
 * Drives the roll-call screen: it loads a schedule's students, searches students by keyword, adds
 * a student to the schedule and submits the roll call. Each method takes the same path. It stops
 * if checkNetWork() fails, shows loading on the view, calls the injected study service and
 * subscribes bound to lifecycleProvider. It then passes the result, or only a completion signal,
 * to the caller's callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.SearchTeachStudent
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.data.protocal.RollCallReq
import com.veldavio.studyinnicesch.presenter.view.CallTheRollView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class CallTheRollPresenter @Inject constructor() :
    BasePresenter<CallTheRollView>() {

    @Inject
    lateinit var api: StudyServiceImpl

    /**
     * The callback receives the schedule's student list only from onNext. If the network check
     * fails it is never called.
     */
    fun sendStudents(scheduleId: Int, onBack: (List<Student>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.courseStudents(scheduleId)
            .execute(object : BaseSubscriber<List<Student>>(mView) {
                override fun onNext(t: List<Student>) {
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider)
    }

    fun sendSearch(scheduleId: Int, keyword: String, onBack: (List<SearchTeachStudent>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.searchStudent(scheduleId, keyword)
            .execute(object : BaseSubscriber<List<SearchTeachStudent>>(mView) {
                override fun onNext(t: List<SearchTeachStudent>) {
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider)
    }

    /**
     * The callback takes no argument. The BaseData reply is not inspected, and only its arrival is
     * signalled.
     */
    fun sendAddStudent(scheduleId: Int, studentId: Int, function: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.addStudent(scheduleId, studentId)
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    function()
                }
            }, lifecycleProvider)
    }

    /**
     * Uses the same completion-only callback as sendAddStudent. The roll call payload goes to the
     * service as given.
     */
    fun sendCallTheRoll(scheduleId: Int, rollCallReq: RollCallReq, function: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        api.rollCall(scheduleId, rollCallReq)
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    function()
                }
            }, lifecycleProvider)
    }
}
