/*
 * Loads a teacher's class detail and sends start or end actions for a lesson through
 * StudyServiceImpl. Both methods return quietly when checkNetWork fails, and otherwise call
 * showLoading and subscribe with a BaseSubscriber tied to the view and lifecycleProvider. The
 * detail result goes to the view. The lesson action returns its TeachLatestSchedule through onBack
 * and reports failure through onError.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.TeachClassDetailBean
import com.veldavio.studyinnicesch.data.entity.TeachLatestSchedule
import com.veldavio.studyinnicesch.presenter.view.TeacherClassDetailView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

/**
 * 教师端班级详情页面
 */
class TeacherClassDetailActivityPresenter @Inject constructor() :
    BasePresenter<TeacherClassDetailView>() {
    @Inject
    lateinit var studyServiceImpl: StudyServiceImpl

    /**
     * 教师班级详情
     */
    fun teachClassDetail(
        classId: Int,
        curScheduleId: Int
    ) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // A curScheduleId of 0 is sent as null: teachClassDetail(5, 0) asks for class 5 with no
        // schedule id, while (5, 12) sends 12.
        studyServiceImpl.teachClassDetail(classId, if (curScheduleId == 0) null else curScheduleId)
            .execute(object : BaseSubscriber<TeachClassDetailBean>(mView) {
                override fun onNext(t: TeachClassDetailBean) {
                    super.onNext(t)
                    mView.onTeachClassDetailResult(t)
                }
            }, lifecycleProvider)
    }

    /**
     * 教师端课程上课结课
     */
    fun studySchedulesAction(
        classId: Int,
        curScheduleId: Int,
        operateType: String,
        onBack: (t: TeachLatestSchedule) -> Unit,
        onError: () -> Unit
    ) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // operateType is passed through unchanged, so the service decides which values are valid.
        studyServiceImpl.studySchedulesAction(classId, curScheduleId, operateType)
            .execute(object : BaseSubscriber<TeachLatestSchedule>(mView) {
                override fun onNext(t: TeachLatestSchedule) {
                    super.onNext(t)
                    onBack(t)
                }

                // This override does not call super.onError, so BaseSubscriber's own error
                // handling is skipped; only hideLoading and the caller's onError run, and the
                // Throwable is dropped.
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    onError()
                }
            }, lifecycleProvider)
    }
}
