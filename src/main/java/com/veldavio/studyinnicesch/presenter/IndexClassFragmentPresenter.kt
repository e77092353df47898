/*
 * Loads the index page's featured courses, the full course list and the course categories, and
 * passes each result to its own view callback. Each method returns when checkNetWork is false,
 * shows loading, then runs its request through execute with lifecycleProvider. Results go to
 * onCourseResult, onCourseListResult and onCourseCategoryResult. Categories come from the mine
 * service and the other two from the index service.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.CourseBean
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.presenter.view.IndexClassView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class IndexClassFragmentPresenter @Inject constructor() : BasePresenter<IndexClassView>() {
    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    //首页课程
    fun indexCourse() {
        if (checkNetWork() == false) {
            return
        }
        mView.showLoading()
        execute(indexServiceImpl.indexCourse(), object : BaseSubscriber<CourseBean>(mView) {
            override fun onNext(t: CourseBean) {
                super.onNext(t)
                mView.onCourseResult(t)
            }
        }, lifecycleProvider)
    }

    //所有课表
    fun indexAllCourse(pageNo: Int, categoryId: Int, nearby: String?, orderBy: String?) {
        if (checkNetWork() == false) {
            return
        }
        mView.showLoading()
        // categoryId 0 is sent as null and any other value as it is, so 0 gives null and 7 gives
        // 7. The fifth argument is always "RECOMMEND" and the sixth always null, so callers cannot
        // set them.
        execute(indexServiceImpl.indexAllCourse(pageNo, if (categoryId == 0) null else categoryId, nearby, orderBy,"RECOMMEND",null), object : BaseSubscriber<List<AllCourseBean>>(mView) {
            override fun onNext(t: List<AllCourseBean>) {
                super.onNext(t)
                mView.onCourseListResult(t)
            }
        }, lifecycleProvider)
    }

    //课程分类
    fun courseCategory(){
        if (checkNetWork() == false) {
            return
        }
        mView.showLoading()
        // The category list is requested with no parameters and passed to the view unchanged.
        execute(mineServiceImpl.courseCategory(), object : BaseSubscriber<List<CourseCategoryBean>>(mView) {
            override fun onNext(t: List<CourseCategoryBean>) {
                super.onNext(t)
                mView.onCourseCategoryResult(t)
            }
        }, lifecycleProvider)
    }
}
