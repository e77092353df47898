/*
 * Presenter bound to a SalesRecordView; it holds an injected StudyServiceImpl field and defines no
 * methods that use it.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.SalesRecordView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class SalesRecordPresenter @Inject constructor() : BasePresenter<SalesRecordView>() {
    @Inject
    lateinit var api: StudyServiceImpl

}
