/*
 * A presenter for AdvertisingView that holds only an injected MineServiceImpl and makes no
 * requests of its own.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.AdvertisingView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class AdvertisingPresenter @Inject constructor() : BasePresenter<AdvertisingView>() {

    @Inject
    lateinit var mineServiceImpl: MineServiceImpl



}
