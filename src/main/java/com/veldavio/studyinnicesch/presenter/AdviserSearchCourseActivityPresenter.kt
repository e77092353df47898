/*
 * Backs the adviser course search screen with the same steps as the main adviser presenter. Each
 * method checks the network and shows loading. It then runs a service observable through execute,
 * with a BaseSubscriber bound to the view and lifecycle, and passes the result to onBack.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AdviserCourseBean
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.presenter.view.AdviserSearchCourseView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class AdviserSearchCourseActivityPresenter @Inject constructor() :
    BasePresenter<AdviserSearchCourseView>() {

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl


    fun getOssParam(onBack: (OssParamBean) -> Unit) {

        // If the network check fails the method returns silently and onBack never fires.
        if (!checkNetWork()) return
        mView.showLoading()

        execute(
            mineServiceImpl.getOssParam(),
            object : BaseSubscriber<OssParamBean>(mView) {
                override fun onNext(t: OssParamBean) {
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider
        )

    }

    /**
     * keyword is optional, and pageNo and keyword go straight to the study service for the paged,
     * filtered course list.
     */
    fun adviserCourse(pageNo: Int, keyword: String? = null, onBack: (List<AdviserCourseBean>) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(
            studyServiceImpl.adviserCourse(pageNo, keyword),
            object : BaseSubscriber<List<AdviserCourseBean>>(mView) {
                override fun onNext(t: List<AdviserCourseBean>) {
                    // Lets the base subscriber process the list before the caller receives it.
                    super.onNext(t)
                    onBack(t)
                }
            }, lifecycleProvider
        )
    }

}
