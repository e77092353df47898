/*
 * Presenter for the confirm-order screen: each method checks the network, shows the view's loading
 * state, calls one service method and hands the emitted result to a lambda supplied by the caller.
 * The course-detail lookups (offline, audition, online and pre-course) go through indexApi, while
 * the student, payment and bargain calls go through api. Both services are lateinit fields filled
 * by injection, so they must be set before any method here runs. Results are never stored in the
 * presenter; they reach the caller only through the callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AuditionCourseBean
import com.veldavio.studyinnicesch.data.entity.OfflineCourseBean
import com.veldavio.studyinnicesch.data.entity.OnlineCourseBean
import com.veldavio.studyinnicesch.data.entity.OrderPayData
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.data.entity.PreCourseData
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.data.protocal.PayCourseReq
import com.veldavio.studyinnicesch.presenter.view.ConfirmOrderView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

/**
 * desc   : 确认订单
 */
class ConfirmOrderPresenter @Inject constructor() : BasePresenter<ConfirmOrderView>() {

    /**
     * Serves sendStudents, sendPayCourse, sendPay and sendBarGain; accessing it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: StudyServiceImpl

    /**
     * Serves the four course-detail requests in this class.
     */
    @Inject
    lateinit var indexApi: IndexServiceImpl

    /**
     * 线下课程详情
     */
    fun offlineCourseDetail(courseId: Int, longitude: String, latitude: String, funtion: (OfflineCourseBean) -> Unit) {
        // With no connection the method returns before showing loading or sending a request, so
        // the callback is never invoked; the same guard opens every method here.
        if (!checkNetWork()) return
        mView.showLoading()
        indexApi.offlineCourseDetail(courseId, longitude, latitude)
                .execute(object : BaseSubscriber<OfflineCourseBean>(mView) {
                    override fun onNext(t: OfflineCourseBean) {
                        // The base subscriber's own onNext runs first, then the value goes to the
                        // caller; onNext is not reached on error, so the callback only ever sees
                        // delivered values.
                        super.onNext(t)
                        funtion.invoke(t)
                    }

                }, lifecycleProvider)
    }

    /**
     * 试听课程详情
     */
    fun auditionCourseDetail(courseId: Int, s: String, s1: String, function: (AuditionCourseBean) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        indexApi.auditionCourseDetail(courseId, s, s1)
                .execute(object : BaseSubscriber<AuditionCourseBean>(mView) {
                    override fun onNext(t: AuditionCourseBean) {
                        super.onNext(t)
                        function.invoke(t)
                    }

                }, lifecycleProvider)
    }

    /**
     * 线上课程详情
     */
    fun onlineCourseDetail(courseId: Int, s: String, s1: String, function: (OnlineCourseBean) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        indexApi.onlineCourseDetail(courseId, s, s1)
                .execute(object : BaseSubscriber<OnlineCourseBean>(mView) {
                    override fun onNext(t: OnlineCourseBean) {
                        super.onNext(t)
                        function.invoke(t)
                    }

                }, lifecycleProvider)
    }

    /**
     * 预习课程详情
     */
    fun sendPreCourse(courseId: Int, s: String, s1: String, function: (PreCourseData) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        indexApi.sendPreCourse(courseId, s, s1)
                .execute(object : BaseSubscriber<PreCourseData>(mView) {
                    override fun onNext(t: PreCourseData) {
                        super.onNext(t)
                        function.invoke(t)
                    }

                }, lifecycleProvider)
    }

    /**
     * 获取用户相关的孩子
     */
    fun sendStudents(function: (List<StudentsData>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        // Takes no arguments, and the list of students is passed to the callback as received, so
        // an empty list arrives like any other.
        api.sendStudents()
                .execute(object : BaseSubscriber<List<StudentsData>>(mView) {
                    override fun onNext(t: List<StudentsData>) {
                        super.onNext(t)
                        function.invoke(t)
                    }

                }, lifecycleProvider)
    }

    /**
     * 缴费 获取orderNum
     */
    fun sendPayCourse(req: PayCourseReq, payType: String, function: (PayData?, OrderPayData) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        // Only req goes to the service; payType is not passed on in this call.
        api.sendPayCourse(req)
                .execute(object : BaseSubscriber<OrderPayData>(mView) {
                    override fun onNext(order: OrderPayData) {
                        super.onNext(order)
                        // The first argument is always null here because this request yields only
                        // OrderPayData; in this class, PayData comes only from sendPay.
                        function.invoke(null, order)
                    }

                }, lifecycleProvider)
    }

    /**
     * 缴费 唤起第三方
     */
    fun sendPay(orderNo: String, payType: String, function: (PayData) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        // Unlike sendPayCourse, this passes payType to the service along with the order number.
        api.sendPay(orderNo, payType)
                .execute(object : BaseSubscriber<PayData>(mView) {
                    override fun onNext(t: PayData) {
                        super.onNext(t)
                        function.invoke(t)
                    }

                }, lifecycleProvider)
    }

    /**
     * 砍价
     */
    fun sendBarGain(courseId:Int,function: (Int) -> Unit){
        if (!checkNetWork()) return
        mView.showLoading()
        api.sendBarGain(courseId)
                .execute(object : BaseSubscriber<Int>(mView) {
                    // The bargain result arrives as a bare Int and is forwarded unchanged.
                    override fun onNext(t: Int) {
                        super.onNext(t)
                        function.invoke(t)
                    }

                }, lifecycleProvider)
    }

}
