/*
 * Fetches course categories, pages of points courses and posts points for a course on behalf of a
 * PointsCourseView. Each method returns early when checkNetWork() fails. Otherwise it shows
 * loading and passes a service observable, a BaseSubscriber bound to mView and the presenter's
 * lifecycleProvider to execute. Results go back through the caller's lambda rather than through
 * view methods.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.PointsCourseData
import com.veldavio.studyinnicesch.presenter.view.PointsCourseView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class PointsCoursePresenter @Inject constructor() : BasePresenter<PointsCourseView>() {
    /**
     * Supplies the points-course list and points posting, while categories come from
     * mineServiceImpl instead.
     */
    @Inject
    lateinit var api: StudyServiceImpl
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    fun courseCategory(function: (list: List<CourseCategoryBean>) -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(mineServiceImpl.courseCategory(), object : BaseSubscriber<List<CourseCategoryBean>>(mView){
            override fun onNext(t: List<CourseCategoryBean>) {
                super.onNext(t)
                function(t)
            }
        }, lifecycleProvider)
    }

    fun sendPointsCourse(pageNo:Int,categoryId:Int,orderBy:String, function: (data: List<PointsCourseData>?) -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // A categoryId of -1 is sent to the service as null, and any other id, such as 3, is
        // passed through unchanged.
        execute(
                api.sendPointsCourse(pageNo,if (categoryId == -1) null else categoryId,orderBy),
                object : BaseSubscriber<List<PointsCourseData>>(mView) {
                    override fun onNext(t: List<PointsCourseData>) {
                        super.onNext(t)
                        function(t)
                    }
                    override fun onError(e: Throwable) {
                        // A DataNullException skips the base error handling, so loading is hidden
                        // here and the callback receives null instead of a list. Every other error
                        // goes to super.onError.
                        if (e is DataNullException) {
                            mView.hideLoading()
                            function(null)
                        }
                        else super.onError(e)
                    }
                },
                lifecycleProvider
        )
    }

    fun postPoints(courseId:Int,function: () -> Unit){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        // Reaching onNext is what triggers the callback, and the BaseData body is not passed on.
        execute(api.postPoints(courseId), object : BaseSubscriber<BaseData>(mView){
            override fun onNext(t: BaseData) {
                super.onNext(t)
                function()
            }
        }, lifecycleProvider)
    }

}
