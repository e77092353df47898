/*
 * Fetches a teacher's profile and sends follow requests through IndexServiceImpl. Each method
 * returns quietly when checkNetWork fails, and otherwise calls showLoading and subscribes with a
 * BaseSubscriber tied to the view and lifecycleProvider. The two teacherDetail overloads send the
 * same request. The one-argument form reports to the view and has its own error path. The callback
 * form passes the bean to the caller and leaves errors to BaseSubscriber.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.TeacherBean
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.view.TeacherDetailView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

/**
 * Description:  老师详情页面
 */
class TeacherDetailActivityPresenter @Inject constructor() :
    BasePresenter<TeacherDetailView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * 老师详情
     */
    fun teacherDetail(visitTeacherId: Int?) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // visitTeacherId may be null and is passed to the service as it is.
        indexServiceImpl.teacherDetail(visitTeacherId)
            .execute(object : BaseSubscriber<TeacherBean>(mView) {
                override fun onNext(t: TeacherBean) {
                    super.onNext(t)
                    mView.onTeacherDetailResult(t)
                }

                override fun onError(e: Throwable) {
                    // A BaseException with error code "100138" only calls hideLoading and skips
                    // super.onError; any other code, or any other Throwable, goes to
                    // super.onError.
                    if (e is BaseException) {
                        when (e.errorCode) {
                            "100138" -> {
                                mView?.hideLoading()
                            }
                            else -> {
                                super.onError(e)
                            }
                        }
                    } else {
                        super.onError(e)
                    }
                    // Runs after either branch, so the view gets onErrorResult for every failure,
                    // including code "100138".
                    mView.onErrorResult()
                }
            }, lifecycleProvider)
    }

    /**
     * Unlike the overload above, a failure here never reaches onBack or onErrorResult; only
     * BaseSubscriber's default error handling runs.
     */
    fun teacherDetail(visitTeacherId: Int?,onBack: (t: TeacherBean) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.teacherDetail(visitTeacherId)
            .execute(object : BaseSubscriber<TeacherBean>(mView) {
                override fun onNext(t: TeacherBean) {
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider)
    }

    fun follow(req: FollowReq, onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.follow(req).execute(object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                // The BaseData response is not checked, and onBack runs for any response that
                // reaches onNext.
                onBack()
            }
        }, lifecycleProvider)
    }

}
