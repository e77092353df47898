/*
 * Runs a teacher's course requests for the view: it loads a page of online courses, fetches
 * approval data, and shelves, tops, hides or deletes a course by id. Each method follows the same
 * sequence. It returns early when checkNetWork fails, calls showLoading on the view, runs the
 * service call through execute bound to lifecycleProvider, and hands the result to the caller's
 * lambda from onNext. Course operations go through the injected api, and approval goes through
 * stuApi. Only sendApprove overrides onError, so in every other method failures are left entirely
 * to BaseSubscriber.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.ApproveData
import com.veldavio.studyinnicesch.data.entity.TeacherOnLineData
import com.veldavio.studyinnicesch.presenter.view.TeacherOnLineView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class TeacherOnLinePresenter @Inject constructor() : BasePresenter<TeacherOnLineView>() {
    @Inject
    lateinit var api: IndexServiceImpl
    @Inject
    lateinit var stuApi: StudyServiceImpl
    /**
     * Requests the page given by pageNo. The callback gets the TeacherOnLineData only from onNext,
     * so it is never called when checkNetWork returns false or the request fails.
     */
    fun sendTeachOnLine(pageNo: Int, funtion: (TeacherOnLineData) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.teachOnline(pageNo).execute(object : BaseSubscriber<TeacherOnLineData>(mView) {
            override fun onNext(t: TeacherOnLineData) {
                super.onNext(t)
                funtion(t)
            }
        }, lifecycleProvider)
    }

    fun sendApprove(funtion: (ApproveData?) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        stuApi.sendApprove().execute(object : BaseSubscriber<ApproveData>(mView) {
            override fun onNext(t: ApproveData) {
                super.onNext(t)
                funtion(t)
            }

            // The loading indicator shown before the request must be hidden by hand here, because
            // super.onError is skipped for DataNullException; any other error still goes to the
            // base handler.
            override fun onError(e: Throwable) {
                // An empty response is passed on as null instead of an error
                if (e is DataNullException){
                    mView.hideLoading()
                    funtion(null)
                }else{
                    super.onError(e)
                }
            }
        }, lifecycleProvider)
    }

    /**
     * sendShelves, sendTops, sendHide and deleteCourse differ only in which api call they make.
     * None of them reads the BaseData body, so function just signals that onNext was reached.
     */
    fun sendShelves(courseId: Int, function: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.sendShelves(courseId).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        }, lifecycleProvider)
    }

    fun sendTops(courseId: Int, function: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.sendTops(courseId).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        }, lifecycleProvider)
    }

    fun sendHide(courseId: Int, function: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.sendHide(courseId).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        }, lifecycleProvider)
    }

    fun deleteCourse(courseId: Int, function: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.deleteCourse(courseId).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        }, lifecycleProvider)
    }
}
