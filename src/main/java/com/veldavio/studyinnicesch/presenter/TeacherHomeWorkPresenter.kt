/*
 * Loads a teacher's homework data and paged class lists, and submits homework for a schedule,
 * through the injected IndexServiceImpl named api. Results go to callbacks passed by the caller,
 * not to view methods. The view is used for showLoading and is handed to each BaseSubscriber.
 * Every method returns quietly when checkNetWork fails, so its callback is never called.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.ClazzData
import com.veldavio.studyinnicesch.data.entity.HomeWorkToData
import com.veldavio.studyinnicesch.data.entity.TeachHomeWorkData
import com.veldavio.studyinnicesch.presenter.view.TeacherHomeWorkView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

/**
 * 作业提交页面
 */
class TeacherHomeWorkPresenter @Inject constructor() :
    BasePresenter<TeacherHomeWorkView>() {
    @Inject
    lateinit var api: IndexServiceImpl

    /**
     * classId and scheduleId are sent unchanged, and the result reaches function only on success.
     */
    fun teachHomeWorks(classId: Int,scheduleId: Int, function: (data: TeachHomeWorkData) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.teachHomeWorks(classId,scheduleId).execute(object : BaseSubscriber<TeachHomeWorkData>(mView) {
            override fun onNext(t: TeachHomeWorkData) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }

    /**
     * pageNo is sent as given and not stored, so the caller has to track paging.
     */
    fun teachClasses(pageNo: Int, function: (data: List<ClazzData>) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.teachClasses(pageNo).execute(object : BaseSubscriber<List<ClazzData>>(mView) {
            override fun onNext(t: List<ClazzData>) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }

    /**
     * function takes no argument because the BaseData reply is not inspected, and it runs only
     * when onNext is reached.
     */
    fun teachHomeWorkTo(scheduleId: Int, data: HomeWorkToData, function: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.teachHomeWorkTo(scheduleId,data).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        }, lifecycleProvider)
    }
}
