/*
 * Loads one page of points records for a course and passes the PointsRecordData to the caller's
 * lambda. Without network it returns before showing loading, so the lambda is never called. Errors
 * are left to BaseSubscriber, since onError is not overridden.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.PointsRecordData
import com.veldavio.studyinnicesch.presenter.view.PointsRecordView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class PointsRecordPresenter @Inject constructor() : BasePresenter<PointsRecordView>() {
    @Inject
    lateinit var api: StudyServiceImpl
    fun sendPointsRecord(courseId:Int,pageNo:Int,function: (PointsRecordData) -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // courseId and pageNo are forwarded as given, with no range check here.
        execute(api.sendPointsRecord(courseId,pageNo), object : BaseSubscriber<PointsRecordData>(mView){
            override fun onNext(t: PointsRecordData) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }

}
