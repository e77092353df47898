/*
 * Submits one homework entry for a class schedule and student through the study service, then runs
 * the caller's callback on success; the mine service is only held and handed out. The call checks
 * the network, shows loading, then hands the request, a subscriber and lifecycleProvider to
 * execute.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.protocal.HomeworkReq
import com.veldavio.studyinnicesch.presenter.view.HomeWordNoClassView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class HomeWordNoClassPresenter @Inject constructor() : BasePresenter<HomeWordNoClassView>() {

    @Inject
    lateinit var api: StudyServiceImpl
    @Inject
    lateinit var mineApi: MineServiceImpl

    /**
     * The property mineApi already gets a JVM getter named getMineApi, so this function is renamed
     * on the JVM to avoid a signature clash; Kotlin callers still write getMineApi().
     */
    @JvmName("mineApiOf")
    fun getMineApi() = mineApi

    fun commitHomework(
        classId: Int,
        scheduleId: String,
        studentId: Int,
        homeworkId: Int,
        date: HomeworkReq,
        function: () -> Unit
    ) {
        if (checkNetWork() == false) {
            return
        }
        mView.showLoading()
        execute(api.commitHomework(classId, scheduleId, studentId, homeworkId, date),
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    // The callback takes no arguments, so the response body is only seen by
                    // super.onNext.
                    function()
                }
            }, lifecycleProvider)
    }

}
