/*
 * Loads a student's homework for a class schedule and returns it through a callback, turning an
 * empty result into null instead of an error. The network check, loading indicator and execute
 * call run in that order.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.HomWorkData
import com.veldavio.studyinnicesch.presenter.view.HomeWordView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class HomeWordPresenter @Inject constructor() : BasePresenter<HomeWordView>() {

    @Inject
    lateinit var api: StudyServiceImpl
    fun sendHomWorks(classId: Int, scheduleId: String, studentId: Int, function: (HomWorkData?) -> Unit) {
        if (checkNetWork() == false) {
            return
        }
        mView.showLoading()
        execute(api.studyHomeWordks(classId, scheduleId, studentId), object : BaseSubscriber<HomWorkData>(mView) {
            override fun onNext(t: HomWorkData) {
                super.onNext(t)
                function(t)
            }

            // A DataNullException hides loading here and calls function(null); every other error
            // goes to super.onError, and the callback is not called.
            override fun onError(e: Throwable) {
                if (e is DataNullException) {
                    mView.hideLoading()
                    function(null)
                } else {
                    super.onError(e)
                }
            }

        }, lifecycleProvider)
    }
}
