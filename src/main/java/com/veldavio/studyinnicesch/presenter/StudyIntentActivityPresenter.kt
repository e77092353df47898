/*
 * Fetches a page of CourseIntentBean and submits a SetIntentReq through the injected
 * MineServiceImpl, passing each result to a callback from the caller. Both methods run the same
 * sequence: a network check, then showLoading on mView, then execute with a BaseSubscriber tied to
 * mView and lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CourseIntentBean
import com.veldavio.studyinnicesch.data.protocal.SetIntentReq
import com.veldavio.studyinnicesch.presenter.view.StudyIntentView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class StudyIntentActivityPresenter @Inject constructor() : BasePresenter<StudyIntentView>() {
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl




    /**
     * pageNo and pageSize go to the service as given. If checkNetWork returns false, the method
     * returns before showLoading, so the callback never fires.
     */
    fun courseIntent(pageNo: Int,pageSize: Int,function: (CourseIntentBean) -> Unit) {
        if (!checkNetWork())
            return
        mView.showLoading()
        execute(mineServiceImpl.courseIntent(pageNo,pageSize),
                object : BaseSubscriber<CourseIntentBean>(mView) {
                    override fun onNext(t: CourseIntentBean) {
                        // super.onNext runs before the callback, so the base subscriber's handling
                        // comes ahead of the caller's.
                        super.onNext(t)
                        function(t)
                    }
                }, lifecycleProvider)
    }
    fun setCourseIntent(req: SetIntentReq, onBack: () -> Unit) {
        if (!checkNetWork())
            return
        mView.showLoading()
        execute(mineServiceImpl.setCourseIntent(req),
                object : BaseSubscriber<BaseData>(mView) {
                    override fun onNext(t: BaseData) {
                        super.onNext(t)
                        // onBack takes no argument, so the BaseData reply is not passed on.
                        onBack()
                    }
                }, lifecycleProvider)
    }


}
