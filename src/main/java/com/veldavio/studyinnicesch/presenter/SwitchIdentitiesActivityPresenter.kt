/*
 * Switches the account's identity and fetches account, teacher or adviser profiles through the
 * injected MineServiceImpl, delivering each response to a callback. Every method checks the
 * network, shows loading on mView and runs its request with execute, a BaseSubscriber tied to
 * mView, and lifecycleProvider. The three profile methods also require LoginState.isLogin() before
 * any of that.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.common.LoginState
import com.veldavio.studyinnicesch.data.entity.AccountProfileBean
import com.veldavio.studyinnicesch.data.entity.AdviserProfileBean
import com.veldavio.studyinnicesch.data.entity.TeacherProfileBean
import com.veldavio.studyinnicesch.data.protocal.SwitchIdReq
import com.veldavio.studyinnicesch.presenter.view.SwitchIdentitiesView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl

import javax.inject.Inject

class SwitchIdentitiesActivityPresenter @Inject constructor() : BasePresenter<SwitchIdentitiesView>() {
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    /**
     * Unlike the profile methods, this call has no login check, and onBack receives nothing from
     * the BaseData reply.
     */
    fun switchIdent(req: SwitchIdReq, onBack: () -> Unit) {
        if (!checkNetWork())
            return
        mView.showLoading()
        execute(mineServiceImpl.switchIdent(req),
                object : BaseSubscriber<BaseData>(mView) {
                    override fun onNext(t: BaseData) {
                        super.onNext(t)
                        onBack()
                    }
                }, lifecycleProvider)
    }
    fun accountProfile(onBack: (AccountProfileBean) -> Unit) {
        // If the user is not logged in, the method does nothing at all: no network check, no
        // loading indicator and no callback, so a caller waiting on onBack gets no signal.
        if(LoginState.isLogin()) {
            // This return leaves the whole method, so a failed network check also skips the
            // callback.
            if (!checkNetWork())
                return
            mView.showLoading()
            execute(mineServiceImpl.accountProfile(),
                    object : BaseSubscriber<AccountProfileBean>(mView) {
                        override fun onNext(t: AccountProfileBean) {
                            super.onNext(t)
                            onBack(t)
                        }
                    }, lifecycleProvider)
        }
    }

    /**
     * Same login, network and loading sequence as accountProfile, but the response is a
     * TeacherProfileBean.
     */
    fun teacherProfile(onBack: (TeacherProfileBean) -> Unit) {
        if(LoginState.isLogin()) {
            if (!checkNetWork())
                return
            mView.showLoading()
            execute(mineServiceImpl.teacherProfile(),
                    object : BaseSubscriber<TeacherProfileBean>(mView) {
                        override fun onNext(t: TeacherProfileBean) {
                            super.onNext(t)
                            onBack(t)
                        }
                    }, lifecycleProvider)
        }
    }

    /**
     * Same sequence again, for AdviserProfileBean. None of the three profile methods calls
     * another, so callers pick which one to run.
     */
    fun adviserProfile(onBack: (AdviserProfileBean) -> Unit) {
        if(LoginState.isLogin()) {
            if (!checkNetWork())
                return
            mView.showLoading()
            execute(mineServiceImpl.adviserProfile(),
                    object : BaseSubscriber<AdviserProfileBean>(mView) {
                        override fun onNext(t: AdviserProfileBean) {
                            super.onNext(t)
                            onBack(t)
                        }
                    }, lifecycleProvider)
        }
    }
}
