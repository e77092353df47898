/*
 * Presenter bound to a RulesView; it holds an injected StudyServiceImpl field but defines no
 * methods that call it.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.RulesView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class RulesPresenter @Inject constructor() : BasePresenter<RulesView>() {
    @Inject
    lateinit var api: StudyServiceImpl

}
