/*
 * Drives audition booking: sendAudition loads audition details for a course with extra parameters,
 * and makeReserve submits a reservation for chosen students, a time slot and a phone. Both use the
 * injected study service, show loading first and report back through callbacks.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AuditionDetailData
import com.veldavio.studyinnicesch.data.protocal.MakeReserveReq
import com.veldavio.studyinnicesch.presenter.view.AppointCourseView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class AppointCourseActivityPresenter @Inject constructor():BasePresenter<AppointCourseView>(){
    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    /**
     * The map is forwarded unchanged with the course id, and the callback gets the detail object
     * only when a value is emitted.
     */
    fun sendAudition(courseId:Int,map:Map<String,String>,funtion: (data: AuditionDetailData) -> Unit){
        if (!checkNetWork()) return
        mView.showLoading()
        studyServiceImpl.sendAudition(courseId,map)
            .execute(object :BaseSubscriber<AuditionDetailData>(mView){
                override fun onNext(data: AuditionDetailData) {
                    super.onNext(data)
                    funtion(data)

                }
            },lifecycleProvider)
    }

//    用户创建试听课预约信息
    fun makeReserve(
        courseId: Int,
        studentIds: List<Int>,
        auditionCourseId: Int,
        selectTime: String,
        endTime: String?,
        contactPhone: String,
        function: () -> Unit
    ){
        if (!checkNetWork()) return
        mView.showLoading()
        // The course id is passed on its own, while the rest goes into MakeReserveReq in
        // constructor order; endTime may be null.
        studyServiceImpl.makeReserve(courseId,MakeReserveReq(
            studentIds,
            auditionCourseId,
            selectTime,
            endTime,
            contactPhone
        )).execute(object :BaseSubscriber<BaseData>(mView){
                override fun onNext(data: BaseData) {
                    super.onNext(data)
                    // The BaseData payload is not inspected, so the callback only signals that a
                    // response arrived.
                    function()
                }
            },lifecycleProvider)

    }

}
