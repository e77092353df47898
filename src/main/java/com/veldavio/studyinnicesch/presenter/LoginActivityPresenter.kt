/*
 * Runs the login screen's requests through MineServiceImpl: phone and third-party login, sending
 * and checking verification codes, changing and resetting the password, and binding a phone. Each
 * method returns at once when checkNetWork fails. Otherwise it shows loading and subscribes with a
 * BaseSubscriber bound to mView and lifecycleProvider. Requests that return LoginInfo end in
 * mView.loginResult, and those returning BaseData end in a view method without arguments, except
 * bindPhone, which reports through a callback.
 */
package com.veldavio.studyinnicesch.presenter

import com.veldavio.base.common.execute
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.rx.BaseSubscriber
import com.veldavio.studyinnicesch.data.entity.LoginInfo
import com.veldavio.studyinnicesch.data.protocal.BindPhoneReq
import com.veldavio.studyinnicesch.data.protocal.ChangePwdReq
import com.veldavio.studyinnicesch.data.protocal.CheckCodeReq
import com.veldavio.studyinnicesch.data.protocal.ForgotPwdReq
import com.veldavio.studyinnicesch.data.protocal.PhoneLoginReq
import com.veldavio.studyinnicesch.data.protocal.ThirdLoginReq
import com.veldavio.studyinnicesch.presenter.view.LoginView
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import javax.inject.Inject

/**
 * 登录
 */
class LoginActivityPresenter @Inject constructor() : BasePresenter<LoginView>() {

    /**
     * Must be injected before any request method runs, because reading an unset lateinit field
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mineServiceImpl: MineServiceImpl

    //手机登录
    fun phoneLogin(req: PhoneLoginReq) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.phoneLogin(req).execute(
            object : BaseSubscriber<LoginInfo>(mView) {
                override fun onNext(t: LoginInfo) {
                    super.onNext(t)
                    // Phone login passes false as the second argument, the same as forgotPwd, and
                    // only thirdLogin passes true.
                    mView.loginResult(t, false)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * validateMethod and validateParam are forwarded unchanged to the service, and codeResult is
     * called with no data once the reply arrives.
     */
    fun getCode(validateMethod: String, validateParam: String) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.getCode(validateMethod, validateParam).execute(
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    mView.codeResult()
                }
            },
            lifecycleProvider
        )
    }

    fun changePwd(req: ChangePwdReq) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.changePwd(req).execute(
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    mView.setPwdResult()
                }
            },
            lifecycleProvider
        )
    }


    fun forgotPwd(req: ForgotPwdReq) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.forgotPwd(req).execute(
            object : BaseSubscriber<LoginInfo>(mView) {
                override fun onNext(t: LoginInfo) {
                    super.onNext(t)
                    // A password reset returns LoginInfo and reaches the view through loginResult
                    // with false, exactly as phoneLogin does, so the view cannot tell the two
                    // apart by this call.
                    mView.loginResult(t, false)
                }
            },
            lifecycleProvider
        )
    }


    fun checkCode(req: CheckCodeReq) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.checkCode(req).execute(
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    mView.checkCodeResult()
                }
            },
            lifecycleProvider
        )
    }

    fun thirdLogin(req: ThirdLoginReq) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.thirdLogin(req).execute(
            object : BaseSubscriber<LoginInfo>(mView) {
                override fun onNext(t: LoginInfo) {
                    super.onNext(t)
                    // The true flag is what separates a third-party login result from the phone
                    // and reset paths in loginResult.
                    mView.loginResult(t, true)
                }
            },
            lifecycleProvider
        )
    }

    fun bindPhone(req: BindPhoneReq, onBack: () -> Unit) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        mineServiceImpl.bindPhone(req).execute(
            object : BaseSubscriber<BaseData>(mView) {
                override fun onNext(t: BaseData) {
                    super.onNext(t)
                    // Unlike the other methods here, bindPhone reports success to the caller's
                    // onBack lambda rather than to LoginView.
                    onBack.invoke()
                }
            },
            lifecycleProvider
        )
    }
}
