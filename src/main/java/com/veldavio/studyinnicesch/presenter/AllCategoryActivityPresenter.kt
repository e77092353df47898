/*
 * Fetches the course category list through the injected mine service and, unlike the
 * callback-based presenters, reports the result straight to the view through
 * onCourseCategoryResult.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.presenter.view.AllCategoryView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import javax.inject.Inject

class AllCategoryActivityPresenter @Inject constructor():BasePresenter<AllCategoryView>(){

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    fun courseCategory(){
        if (!checkNetWork()) return
        mView.showLoading()
        mineServiceImpl.courseCategory()
            .execute(object :BaseSubscriber<List<CourseCategoryBean>>(mView){
                override fun onNext(t: List<CourseCategoryBean>) {
                    // The base onNext runs first, then the view receives a mutable copy of the
                    // emitted list; an empty list is still passed on.
                    super.onNext(t)
                    mView.onCourseCategoryResult(t.toMutableList())
                }
            },lifecycleProvider)
    }
}
