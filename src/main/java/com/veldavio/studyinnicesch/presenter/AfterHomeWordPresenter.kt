/*
 * Drives the homework screen. It loads a student's homework for a schedule, loads the student's
 * class list, and submits homework. Each call checks the network, shows loading, and runs a
 * study-service observable through execute with a BaseSubscriber bound to the view and lifecycle.
 * Results reach the caller's function callback. sendHomWorks alone overrides error handling, so an
 * empty response becomes a null result.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.ClazzData
import com.veldavio.studyinnicesch.data.entity.HomWorkData
import com.veldavio.studyinnicesch.data.protocal.HomeworkReq
import com.veldavio.studyinnicesch.presenter.view.AfterHomeWordView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class AfterHomeWordPresenter @Inject constructor() : BasePresenter<AfterHomeWordView>() {

    @Inject
    lateinit var api: StudyServiceImpl

    /**
     * function receives null when the server returns no data, and a HomWorkData otherwise.
     */
    fun sendHomWorks(classId: Int, scheduleId: String, studentId: Int, function: (HomWorkData?) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            api.studyHomeWordks(classId, scheduleId, studentId),
            object : BaseSubscriber<HomWorkData>(mView) {
                override fun onNext(t: HomWorkData) {
                    super.onNext(t)
                    function(t)
                }

                // An empty response means there is no homework yet
                override fun onError(e: Throwable) {
                    // Loading is hidden here because the DataNullException branch skips
                    // super.onError. In that case the caller gets function(null) instead of the
                    // view's error handling, and every other error still goes to super.onError.
                    mView.hideLoading()
                    if (e is DataNullException) function(null)
                    else super.onError(e)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * Loads the class list for the given classId and studentId, with no special empty-data
     * handling, so an empty response goes to the default error path.
     */
    fun studyClazzs(classId: Int, studentId: Int, function: (List<ClazzData>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            api.studyClazzs(classId, studentId),
            object : BaseSubscriber<List<ClazzData>>(mView) {
                override fun onNext(t: List<ClazzData>) {
                    super.onNext(t)
                    function(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * date is the homework request body sent with the ids, and function gets no payload, only a
     * signal that the submit succeeded.
     */
    fun commitHomework(
        classId: Int,
        scheduleId: String,
        studentId: Int,
        homeworkId: Int,
        date: HomeworkReq,
        function: () -> Unit
    ) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            api.commitHomework(classId, scheduleId, studentId, homeworkId, date),
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    function()
                }
            },
            lifecycleProvider
        )
    }

}
