/*
 * Presenter for fetching course details, placing a replacement order, paying for it and reading
 * its status. Every method follows one pattern. It returns early when checkNetWork fails, shows
 * loading on mView, then hands the service call, a BaseSubscriber tied to mView and
 * lifecycleProvider to execute. The three course detail calls take a course id plus longitude and
 * latitude strings. Each method passes its result to the caller's lambda rather than to a view
 * method.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AuditionCourseBean
import com.veldavio.studyinnicesch.data.entity.OfflineCourseBean
import com.veldavio.studyinnicesch.data.entity.OnlineCourseBean
import com.veldavio.studyinnicesch.data.entity.OrderDetailInfo
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.data.entity.ReplaceData
import com.veldavio.studyinnicesch.presenter.view.ReplaceOrderView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

/**
 * @Description 换新单下单与支付
 */
class ReplaceOrderPresenter @Inject constructor() : BasePresenter<ReplaceOrderView>() {

    @Inject
    lateinit var api: MineServiceImpl

    /**
     * Serves the course detail, replace-order and order-status requests.
     */
    @Inject
    lateinit var indexApi: IndexServiceImpl

    /**
     * Serves only the payment request.
     */
    @Inject
    lateinit var studyApi: StudyServiceImpl

    /**
     * 离线课程详情
     */
    fun offlineCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String,
        funtion: (OfflineCourseBean) -> Unit
    ) {
        // With no network, the method returns without showing loading or calling the callback, so
        // the caller gets no signal that the request was skipped.
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(
            indexApi.offlineCourseDetail(courseId, longitude, latitude),
            object : BaseSubscriber<OfflineCourseBean>(mView) {
                // super.onNext runs first, so the base subscriber finishes its handling before the
                // caller's code sees the bean.
                override fun onNext(t: OfflineCourseBean) {
                    super.onNext(t)
                    funtion(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 试听课程详情
     */
    fun auditionCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String,
        function: (AuditionCourseBean) -> Unit
    ) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(
            indexApi.auditionCourseDetail(courseId, longitude, latitude),
            object : BaseSubscriber<AuditionCourseBean>(mView) {
                override fun onNext(t: AuditionCourseBean) {
                    super.onNext(t)
                    function(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * Same flow as the two detail methods above, but for online courses.
     */
    fun onlineCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String,
        function: (OnlineCourseBean) -> Unit
    ) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(
            indexApi.onlineCourseDetail(courseId, longitude, latitude),
            object : BaseSubscriber<OnlineCourseBean>(mView) {
                override fun onNext(t: OnlineCourseBean) {
                    super.onNext(t)
                    function(t)
                }
            },
            lifecycleProvider
        )
    }

    //生成换新单
    fun sendReplace(courseId: Int, classId: Int, packageId: Int, function: (ReplaceData) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // Creates the order through sedReplaceOrder from the course, class and package ids, and
        // the resulting ReplaceData goes to the callback.
        execute(
            indexApi.sedReplaceOrder(courseId, classId, packageId),
            object : BaseSubscriber<ReplaceData>(mView) {
                override fun onNext(t: ReplaceData) {
                    super.onNext(t)
                    function(t)
                }
            },
            lifecycleProvider
        )
    }

    fun sendPay(orderNo: String, payType: String, function: (PayData) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // Payment goes through studyApi, unlike the other calls here, which use indexApi.
        execute(
            studyApi.sendPay(orderNo, payType),
            object : BaseSubscriber<PayData>(mView) {
                override fun onNext(t: PayData) {
                    super.onNext(t)
                    function(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 订单状态
     */
    fun sendOrderStatus(orderId: Int, function: (OrderDetailInfo) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // Status is looked up by a numeric order id, while sendPay takes a string order number.
        execute(
            indexApi.sendOrderStatus(orderId),
            object : BaseSubscriber<OrderDetailInfo>(mView) {
                override fun onNext(t: OrderDetailInfo) {
                    super.onNext(t)
                    function(t)
                }
            },
            lifecycleProvider
        )
    }

}
