/*
 * Drives a SchoolDetailView by loading one campus's detail, sending a follow request and paging a
 * brand's campuses. Every method returns early without a request when checkNetWork fails.
 * Otherwise it shows loading, then runs its service call via execute tied to lifecycleProvider.
 * Only the detail result goes to a view callback; follow and brandCampusesList report through
 * lambdas supplied by the caller.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.BrandSchoolListActivityBean
import com.veldavio.studyinnicesch.data.entity.SchoolBean
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.view.SchoolDetailView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class SchoolDetailActivityPresenter @Inject constructor() : BasePresenter<SchoolDetailView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl


    fun schoolDetail(campusId: Int, idType: String?) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(indexServiceImpl.schoolDetail(campusId, idType), object : BaseSubscriber<SchoolBean>(mView) {
            override fun onNext(t: SchoolBean) {
                super.onNext(t)
                mView.onSchoolDetailResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * onBack runs only after a successful response. It is not called on error or when the network
     * check fails, so callers cannot rely on it for cleanup.
     */
    fun follow(req: FollowReq, onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(indexServiceImpl.follow(req), object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                onBack()
            }
        }, lifecycleProvider)
    }

    /**
     * function receives the page of campuses, or null when the service signals an empty result
     * with DataNullException.
     */
    fun brandCampusesList(brandId: Int, pageNo: Int, function: (campuses: List<BrandSchoolListActivityBean>?) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(indexServiceImpl.brandCampusesList(brandId, pageNo), object : BaseSubscriber<List<BrandSchoolListActivityBean>>(mView) {
            override fun onNext(t: List<BrandSchoolListActivityBean>) {
                super.onNext(t)
                function(t)
            }

            // Only DataNullException is intercepted here. hideLoading is called explicitly because
            // super.onError is skipped for it, and every other error goes to the base handler.
            override fun onError(e: Throwable) {
                // An empty result is passed on as null instead of an error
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
