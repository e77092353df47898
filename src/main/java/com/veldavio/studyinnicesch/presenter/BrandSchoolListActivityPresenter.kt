/*
 * Loads one page of campuses for a brand and reports them to a BrandSchoolListActivityView,
 * treating an empty response as a separate outcome. After the network check and showLoading, a
 * result list goes to onAllBrandSchoolListResult. A DataNullException is routed to
 * onEmptyAllBrandSchoolListResult instead of the generic error handling.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.BrandSchoolListActivityBean
import com.veldavio.studyinnicesch.presenter.view.BrandSchoolListActivityView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class BrandSchoolListActivityPresenter @Inject constructor(): BasePresenter<BrandSchoolListActivityView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    fun brandCampusesList(brandId: Int, pageNo: Int) {
        if (!checkNetWork()) {
            return
        }

        mView.showLoading()
        execute(indexServiceImpl.brandCampusesList(brandId = brandId, pageNo = pageNo),
                object : BaseSubscriber<List<BrandSchoolListActivityBean>>(mView) {
                    override fun onNext(t: List<BrandSchoolListActivityBean>) {
                        super.onNext(t)
                        mView.onAllBrandSchoolListResult(it = t.toMutableList())
                    }

                    // Only DataNullException is intercepted here. Loading is hidden explicitly on
                    // this path because super.onError is not called, and then the empty-result
                    // callback fires. Every other error falls through to the base handler.
                    override fun onError(e: Throwable) {
                        if (e is DataNullException) {
                            mView.hideLoading()

                            mView.onEmptyAllBrandSchoolListResult()
                        } else {
                            super.onError(e)
                        }
                    }

                },
                lifecycleProvider)
    }
}
