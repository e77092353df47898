/*
 * Login, code request and check, and password callbacks, all empty by default; onIdentityInvalid
 * is inherited unchanged from BaseView.
 */
package com.veldavio.studyinnicesch.presenter.view

import com.veldavio.base.presenter.view.BaseView
import com.veldavio.studyinnicesch.data.entity.LoginInfo

interface LoginView : BaseView {
    fun loginResult(result: LoginInfo, isThird: Boolean) {}
    fun codeResult() {}
    fun checkCodeResult() {}
    fun forgotPwdResult() {}
    fun setPwdResult() {}
}
