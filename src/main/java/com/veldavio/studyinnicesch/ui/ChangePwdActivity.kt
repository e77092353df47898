/*
 * Shows a password-change screen that MD5-hashes the current and new password fields and passes
 * both in a ChangePwdReq to the presenter when the commit view is clicked. The activity joins
 * AppManager's login-activity group on creation and leaves it on destruction. Injection runs
 * before mPresenter.mView is set, because mPresenter is supplied by injection.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.AppManager
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.EncryptionUtil
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.protocal.ChangePwdReq
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.LoginView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_change_pwd.*

class ChangePwdActivity : BaseMvpActivity<LoginActivityPresenter>(), LoginView {
    override fun onDestroy() {
        super.onDestroy()
        AppManager.instance.reduceLoginActivity(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        AppManager.instance.addLoginActivity(this)
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pwd)
        ImmersionBar.with(this).statusBarColor(R.color.clarity).statusBarDarkFont(true)
            .titleBarMarginTop(tvTitle).init()


        tvCommit.onClick {
            // Nothing is validated here, so empty fields are sent as the hash of an empty string;
            // only the hashes leave the screen.
            mPresenter.changePwd(ChangePwdReq(EncryptionUtil.getMD5(edPwd.text.toString()),EncryptionUtil.getMD5(edNewPwd.text.toString())))
        }
    }
}
