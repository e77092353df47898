/*
 * Presenter for a teacher list screen that loads pages of teachers and sends follow requests
 * through the injected index service. Each call first checks connectivity, shows loading on the
 * view, then runs the service observable with a BaseSubscriber bound to the view and the
 * presenter's lifecycle provider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.IndexTeacherBean
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.presenter.view.TeacherListActivityView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import javax.inject.Inject

class TeacherListActivityPresenter @Inject constructor() :
    BasePresenter<TeacherListActivityView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    /**
     * Page number, visiting role and visiting id go unchanged to the service. The page arrives
     * through onTeacherListResult.
     */
    fun teacherList(pageNo: Int, visitRole: String, visitId: Int) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.teacherList(pageNo, visitRole, visitId)
            .execute(object : BaseSubscriber<List<IndexTeacherBean>>(mView) {
                override fun onNext(t: List<IndexTeacherBean>) {
                    super.onNext(t)
                    // The view takes a mutable list, so the received list is copied with
                    // toMutableList before handing it over.
                    mView.onTeacherListResult(t.toMutableList())
                }
            }, lifecycleProvider)

    }

    fun follow(req: FollowReq, onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        indexServiceImpl.follow(req)
            .execute(object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    // The callback runs only when a response reaches onNext. An offline check or a
                    // failed request never invokes it.
                    onBack()
                }
            }, lifecycleProvider)

    }
}
