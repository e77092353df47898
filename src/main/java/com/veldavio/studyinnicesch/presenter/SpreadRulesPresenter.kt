/*
 * Presenter for the SpreadRulesView that holds an injected StudyServiceImpl but issues no requests
 * of its own.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.SpreadRulesView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class SpreadRulesPresenter @Inject constructor() : BasePresenter<SpreadRulesView>() {
    @Inject
    lateinit var api: StudyServiceImpl
}
