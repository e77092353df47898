/*
 * Feeds the education category screen from two services: courseCategory loads the category list
 * from MineServiceImpl, while indexAllCourse and indexRecommendClass page through courses from
 * IndexServiceImpl. Both course methods report to the same onCourseListResult, so the view cannot
 * tell which query produced a page and has to track that itself. Each result list is copied with
 * toMutableList before it reaches the view.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.presenter.view.EducationCategoryView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class EducationCategoryActivityPresenter @Inject constructor() : BasePresenter<EducationCategoryView>(){

    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    fun courseCategory(){
        if (!checkNetWork()) return
        mView.showLoading()
        execute(mineServiceImpl.courseCategory(),object : BaseSubscriber<List<CourseCategoryBean>>(mView){
            override fun onNext(t: List<CourseCategoryBean>) {
                super.onNext(t)
                mView.onCourseCategoryResult(t.toMutableList())
            }
        },lifecycleProvider)
    }

    fun indexAllCourse(pageNo: Int, categoryId:Int, nearby:String?, orderBy:String?, dataType:String?){
        if (!checkNetWork()) return
        mView.showLoading()
        // A categoryId of 0 is sent as null, so 0 means no category filter while 5 is sent as 5;
        // the last argument to indexAllCourse is always null here.
        execute(indexServiceImpl.indexAllCourse(pageNo,if (categoryId == 0) null else {categoryId},nearby,orderBy,dataType,null),object : BaseSubscriber<List<AllCourseBean>>(mView){
            override fun onNext(t: List<AllCourseBean>) {
                super.onNext(t)
                mView.onCourseListResult(t.toMutableList())
            }
        },lifecycleProvider)
    }

    fun indexRecommendClass(pageNo: Int, categoryId:Int, nearby:String?, orderBy:String?){
        if (!checkNetWork()) return
        mView.showLoading()
        // Here categoryId goes through unchanged, so 0 is sent as 0 rather than as null.
        execute(indexServiceImpl.indexRecommendClass(pageNo,categoryId,nearby,orderBy),object : BaseSubscriber<List<AllCourseBean>>(mView){
            override fun onNext(t: List<AllCourseBean>) {
                super.onNext(t)
                mView.onCourseListResult(t.toMutableList())
            }
        },lifecycleProvider)
    }
}
