/*
 * Loads and saves a teacher's course: teachCourseDetail fetches CourseDetailsData for a course id,
 * and teachEditCourseid sends an edited copy back under the same id. Each method returns through
 * its lambda only in onNext, does nothing when checkNetWork fails, and leaves error handling to
 * BaseSubscriber.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CourseDetailsData
import com.veldavio.studyinnicesch.presenter.view.EditorCourseView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl

import javax.inject.Inject

class EditorCoursePresenter @Inject constructor() : BasePresenter<EditorCourseView>(){

    @Inject
    lateinit var api: IndexServiceImpl

    fun teachCourseDetail(courseId: Int, function: (CourseDetailsData) -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        execute(api.teachCourseDetail(courseId),object : BaseSubscriber<CourseDetailsData>(mView){
            override fun onNext(t: CourseDetailsData) {
                super.onNext(t)
                // The fetched data goes to the caller's lambda, not to a method on
                // EditorCourseView.
                function(t)
            }
        },lifecycleProvider)
    }

    fun teachEditCourseid(courseId: Int, data:CourseDetailsData,function: () -> Unit) {
        if (!checkNetWork()) return
        mView.showLoading()
        // The reply is read as BaseData and discarded; function gets no arguments and only signals
        // that the save succeeded.
        execute(api.teachEditCourseid(courseId,data),object : BaseSubscriber<BaseData>(mView){
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        },lifecycleProvider)
    }


}
