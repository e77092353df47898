/*
 * Requests campuses around a coordinate for a SchoolMapView, optionally narrowed by a keyword and
 * a radius multiplier. The request is skipped when checkNetWork fails; otherwise loading is shown
 * and it runs via execute with lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CampusesMapBean
import com.veldavio.studyinnicesch.presenter.view.SchoolMapView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class SchoolMapActivityPresenter @Inject constructor() : BasePresenter<SchoolMapView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl


    fun campusesMap(longitude: String, latitude: String, radiusMultiply: String?, keyword: String?, isSearch: Boolean) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        execute(indexServiceImpl.campusesMap(longitude, latitude, radiusMultiply, keyword), object : BaseSubscriber<List<CampusesMapBean>>(mView) {
            override fun onNext(t: List<CampusesMapBean>) {
                super.onNext(t)
                // The result is copied into a mutable list for the view. isSearch is never sent to
                // the service; it is only handed back alongside the result.
                mView.onCampusesMapResult(t.toMutableList(), isSearch)
            }
        }, lifecycleProvider)
    }
}
