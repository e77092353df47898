/*
 * Fetches a student's detail and posts follow-up requests through the injected index service. The
 * two studentDetail overloads call the same service method but report differently: the first goes
 * to the view's onStudentDetailResult and onErrorResult, and the second goes to a callback with
 * only the base error handling. Every method checks the network, shows loading, then runs execute
 * with a view-bound BaseSubscriber and lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.StudentBean
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.view.StudentDetailView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import javax.inject.Inject

class StudentDetailActivityPresenter @Inject constructor() :
    BasePresenter<StudentDetailView>() {

    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * visitTeacherId may be null and is forwarded to the service as given.
     */
    fun studentDetail(visitTeacherId:Int?){

        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            indexServiceImpl.studentDetail(visitTeacherId),
            object : BaseSubscriber<StudentBean>(mView) {
                override fun onNext(t: StudentBean) {
                    super.onNext(t)
                    mView.onStudentDetailResult(t)
                }

                // A BaseException whose errorCode is "100138" bypasses the base error handling and
                // only hides loading; any other error, BaseException or not, goes to
                // super.onError.
                override fun onError(e: Throwable) {
                   if (e is BaseException){
                       if (e.errorCode!="100138"){
                           super.onError(e)
                       }else{
                           mView.hideLoading()
                       }


                   } else {
                       super.onError(e)
                   }
                    // Runs on every error, whether or not the base handling was skipped.
                    mView.onErrorResult()
                }
            },
            lifecycleProvider
        )

    }
    /**
     * 学生详情
     */
    fun studentDetail(visitTeacherId:Int?,onBack:(studentBean: StudentBean?) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            indexServiceImpl.studentDetail(visitTeacherId),
            object : BaseSubscriber<StudentBean>(mView) {
                override fun onNext(t: StudentBean) {
                    super.onNext(t)
                   onBack(t)
                }
            },
            lifecycleProvider
        )

    }

    /**
     * 跟进
     */

    fun follow(req:FollowReq,onBack:() -> Unit){
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            indexServiceImpl.follow(req),
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                   // The BaseData body is not read; success alone triggers onBack.
                   onBack()
                }
            },
            lifecycleProvider
        )

    }


}
