/*
 * Presenter for EditDirectoryView that only holds a Dagger field-injected StudyServiceImpl and
 * defines no requests.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.EditDirectoryView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class EditDirectoryPresenter @Inject constructor() : BasePresenter<EditDirectoryView>(){

    @Inject
    lateinit var api: StudyServiceImpl

}
