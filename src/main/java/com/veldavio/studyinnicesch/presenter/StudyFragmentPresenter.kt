/*
 * Loads the study home data for a student and submits leave requests for a schedule through the
 * injected study service, reporting both outcomes to the view rather than to callbacks. studyIndex
 * needs a network connection and a non-empty LoginState.auth before it shows loading, while
 * studyLeave checks only the network. Each request runs through execute with a view-bound
 * BaseSubscriber and lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.data.entity.StudyBean
import com.veldavio.studyinnicesch.data.protocal.StudyLeaveReq
import com.veldavio.studyinnicesch.presenter.view.StudyView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class StudyFragmentPresenter @Inject constructor() : BasePresenter<StudyView>() {

    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    /**
     * 学习首页
     */
    fun studyIndex(studentId : Int) {

        if (!checkNetWork()) return
        //没有授权，直接返回
        if(LoginState.auth.isNullOrEmpty()){
            return
        }
        // Loading is shown only after both checks pass, so an early return leaves no indicator to
        // dismiss.
        mView.showLoading()
        execute(
            studyServiceImpl.studyIndex(studentId),
            object : BaseSubscriber<StudyBean>(mView) {
                override fun onNext(t: StudyBean) {
                    super.onNext(t)
                    mView.onStudyIndexResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 请假
     */
    fun studyLeave(scheduleId : Int,req: StudyLeaveReq) {
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            studyServiceImpl.studyLeave(scheduleId,req),
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    // The leave response body is not passed on; the view is only told that the
                    // request succeeded.
                    mView.onStudentLeaveResult()
                }
            },
            lifecycleProvider
        )
    }

}
