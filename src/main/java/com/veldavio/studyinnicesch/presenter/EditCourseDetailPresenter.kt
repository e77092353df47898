/*
 * Presenter for EditCourseDetailView whose only member is a Dagger field-injected
 * StudyServiceImpl; it declares no request methods of its own.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.EditCourseDetailView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class EditCourseDetailPresenter @Inject constructor() : BasePresenter<EditCourseDetailView>(){

    @Inject
    lateinit var api: StudyServiceImpl


}
