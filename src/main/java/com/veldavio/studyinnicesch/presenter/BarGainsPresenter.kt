/*
 * Sends course-listing and bargain requests for a BarGainsView and passes each successful result
 * to a callback supplied by the caller. Every method follows the same order. If checkNetWork()
 * fails, it returns without ever calling the callback. Otherwise it calls mView.showLoading() and
 * hands the service call, a BaseSubscriber bound to mView, and lifecycleProvider to execute. Each
 * callback runs from onNext after super.onNext. The api and indexServiceImpl fields are set by
 * field injection, so they must be injected before any method is called.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.TokenInvalidException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.BarGainData
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.presenter.view.BarGainsView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class BarGainsPresenter @Inject constructor(): BasePresenter<BarGainsView>(){
    @Inject
    lateinit var api: StudyServiceImpl
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl
    fun indexAllCourse(pageNo:Int, categoryId:Int, nearby:String?, orderBy:String?, dataType:String?, function: (data: List<AllCourseBean>) -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // A categoryId of 0 is sent as null, so 0 means no category filter, while a value such as
        // 3 is sent as 3. The last service argument is always null here.
        execute(indexServiceImpl.indexAllCourse(pageNo, if (categoryId==0) null else categoryId, nearby, orderBy, dataType, null)
                , object : BaseSubscriber<List<AllCourseBean>>(mView) {
            override fun onNext(t: List<AllCourseBean>) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }
    fun sendMyBarGain(function: (data: BarGainData) -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(api.sendMyBarGain(), object : BaseSubscriber<BarGainData>(mView) {
            override fun onNext(t: BarGainData) {
                super.onNext(t)
               function(t)
            }
        }, lifecycleProvider)
    }
    /**
     * courseId is passed to the service unchanged, and the callback receives whatever Int the
     * service emits.
     */
    fun sendBarGain(courseId: Int,function: (data: Int) -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(api.sendBarGain(courseId), object : BaseSubscriber<Int>(mView) {
            override fun onNext(t: Int) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }
    fun sendStudents(function: (data: List<StudentsData>) -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(api.sendStudents(), object : BaseSubscriber<List<StudentsData>>(mView) {
            override fun onNext(t: List<StudentsData>) {
                super.onNext(t)
                function(t)
            }

            // Unlike the other methods, this one hides loading before anything else. A
            // TokenInvalidException then ends the handling without reaching
            // BaseSubscriber.onError, and every other error is passed on to it.
            override fun onError(e: Throwable) {
                mView.hideLoading()
                if (e is TokenInvalidException) {
                    return
                }

                super.onError(e)
            }
        }, lifecycleProvider)
    }
}
