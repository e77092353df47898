/*
 * Presenter for PreferentialClassView holding an injected IndexServiceImpl. Its login checks the
 * network first and returns without showing loading when checkNetWork() fails.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.PreferentialClassView
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl
import javax.inject.Inject

class PreferentialClassActivityPresenter @Inject constructor() : BasePresenter<PreferentialClassView>() {

    @Inject
    lateinit var indexServiceImpl: IndexServiceImpl

    fun login(){
        if (!checkNetWork()){
            return
        }
        mView.showLoading()


    }
}
