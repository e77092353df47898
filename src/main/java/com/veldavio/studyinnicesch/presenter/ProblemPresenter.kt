/*
 * Holds injected study and mine services for a ProblemView.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.ProblemView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

class ProblemPresenter @Inject constructor() : BasePresenter<ProblemView>() {
    @Inject
    lateinit var api: StudyServiceImpl
    @Inject
    lateinit var mineApi: MineServiceImpl

    /**
     * The mineApi property already has a JVM getter named getMineApi, so this function is renamed
     * to mineApiOf on the JVM to avoid a signature clash.
     */
    @JvmName("mineApiOf")
    fun getMineApi() = mineApi




}
