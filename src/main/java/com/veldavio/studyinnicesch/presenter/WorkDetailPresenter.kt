/*
 * Loads homework and practice detail and submits a correction for the work detail view through the
 * injected IndexServiceImpl. Each method returns early when checkNetWork fails, shows loading on
 * the view and runs its request with execute tied to lifecycleProvider. It passes the result to
 * the caller's lambda only from onNext, so the lambda is skipped on failure.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.SchedulesData
import com.veldavio.studyinnicesch.data.protocal.CorrectReq
import com.veldavio.studyinnicesch.presenter.view.WorkDetailView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class WorkDetailPresenter @Inject constructor(): BasePresenter<WorkDetailView>(){
    @Inject
    lateinit var api: IndexServiceImpl
    /**
     * Both scheduleId and homeworkId go into one request. The SchedulesData delivered to onNext is
     * handed to function unchanged.
     */
    fun teachHomeWork(scheduleId:Int,homeworkId:Int,function: (SchedulesData) -> Unit){
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.teachHomeWork(scheduleId,homeworkId).execute(
                object : BaseSubscriber<SchedulesData>(mView) {
                    override fun onNext(t: SchedulesData) {
                        super.onNext(t)
                        function(t)
                    }
                }, lifecycleProvider)
    }

    /**
     * Sends correctReq for the given practiceId. The BaseData reply is not inspected, so function
     * only signals that the request reached onNext.
     */
    fun sendCorrect(practiceId: Int,correctReq: CorrectReq,function: () -> Unit){
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.sendCorrect(practiceId,correctReq).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        }, lifecycleProvider)
    }

    /**
     * Calls sendCorrectDetail for practiceId and yields the same SchedulesData type as
     * teachHomeWork, so one view handler can serve both.
     */
    fun sendCorrectPractice(practiceId: Int,function: (SchedulesData) -> Unit){
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.sendCorrectDetail(practiceId).execute(
                object : BaseSubscriber<SchedulesData>(mView) {
                    override fun onNext(it: SchedulesData) {
                        super.onNext(it)
                        function(it)
                    }
                }, lifecycleProvider)
    }

}
