/*
 * Presenter for an InviteGroupView that only holds an injected StudyServiceImpl and declares no
 * request methods of its own.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.studyinnicesch.presenter.view.InviteGroupView
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl
import javax.inject.Inject

/**
 * 邀请入群
 */
class InviteGroupPresenter @Inject constructor() : BasePresenter<InviteGroupView>() {

    @Inject
    lateinit var api: StudyServiceImpl


}
