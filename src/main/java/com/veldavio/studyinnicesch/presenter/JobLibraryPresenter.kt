/*
 * Backs homework assignment: one call loads the question bank and problem-set tabs, and the other
 * publishes homework for a schedule. Both go through IndexServiceImpl with the same network check,
 * loading display and execute step. Both report success only through the callback passed in, not
 * through a JobLibraryView method.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.HomeWorkToData
import com.veldavio.studyinnicesch.data.entity.JobLibaryData
import com.veldavio.studyinnicesch.presenter.view.JobLibraryView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import javax.inject.Inject

class JobLibraryPresenter @Inject constructor() : BasePresenter<JobLibraryView>() {


    @Inject
    lateinit var api: IndexServiceImpl


    /**
     * 作业布置-查询题库、套题的tab
     */
    fun teachJobLibary(function: (List<JobLibaryData>) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.teachJobLibary().execute(
            object : BaseSubscriber<List<JobLibaryData>>(mView) {
                override fun onNext(t: List<JobLibaryData>) {
                    super.onNext(t)
                    // The received list is passed on as is, so the callback sees an empty list
                    // whenever the service returns one.
                    function(t)
                }
            },
            lifecycleProvider
        )
    }


    /**
     * 作业布置-发布作业 t:课表
     */
    fun teachHomeWorkTo(scheduleId: Int, data: HomeWorkToData, function: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        api.teachHomeWorkTo(scheduleId, data).execute(
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    // The callback takes no arguments, and the BaseData reply is not read here.
                    function()
                }
            },
            lifecycleProvider
        )
    }

}
