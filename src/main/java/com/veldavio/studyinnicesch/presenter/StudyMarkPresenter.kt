/*
 * Requests the StudentsData list from the injected StudyServiceImpl and hands it to a callback. It
 * checks the network and calls showLoading on mView first, and execute runs the request bound to
 * lifecycleProvider.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.presenter.view.StudyMarkView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl

import javax.inject.Inject

class StudyMarkPresenter @Inject constructor() : BasePresenter<StudyMarkView>(){

    @Inject
    lateinit var api: StudyServiceImpl

    fun sendStudents(function: (List<StudentsData>) -> Unit) {
        // When the network check fails, no loading is shown and function is never called.
        if (!checkNetWork()){
            return
        }
        mView.showLoading()
        execute(api.sendStudents(), object :BaseSubscriber<List<StudentsData>>(mView){
            override fun onNext(t: List<StudentsData>) {
                super.onNext(t)
                function(t)
            }

        },lifecycleProvider)
    }


    }
