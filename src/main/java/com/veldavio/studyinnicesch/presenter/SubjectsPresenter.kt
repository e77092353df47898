/*
 * Loads CourseCategoryBean entries from the injected MineServiceImpl for a SubjectsView and
 * delivers them through a callback. It checks the network and calls showLoading before execute.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.presenter.view.SubjectsView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class SubjectsPresenter @Inject constructor() : BasePresenter<SubjectsView>() {

    @Inject
    lateinit var api: MineServiceImpl
    fun courseCategory(function: (MutableList<CourseCategoryBean>) -> Unit) {
        if (!checkNetWork())
            return
        mView.showLoading()
        execute(api.courseCategory(), object :BaseSubscriber<List<CourseCategoryBean>>(mView){
            override fun onNext(t: List<CourseCategoryBean>) {
                super.onNext(t)
                // The service emits a read-only List, and toMutableList makes a new mutable copy,
                // so the caller can edit it without changing the emitted list.
                function(t.toMutableList())
            }
        },lifecycleProvider)
    }

































}
