/*
 * Screen where the user types the verification code sent to the phone passed in the "account"
 * extra. Submitting calls the presenter's phoneLogin, and a successful login comes back through
 * loginResult. A resend calls getCode, and its success comes back through codeResult. A shared
 * 60-second CountDownTimer drives tvText2, and isSelected serves as a disabled flag on both
 * tvCommit and tvText2. On success the login data goes to AppPrefsUtils and the next screen opens.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.os.CountDownTimer
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.AppManager
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.LoginInfo
import com.veldavio.studyinnicesch.data.protocal.PhoneLoginReq
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.LoginView
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.widget.VerifyCodeView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_login_input_code.*
import org.jetbrains.anko.startActivity

class LoginInputCodeActivity : BaseMvpActivity<LoginActivityPresenter>(), LoginView {

    private var account: String? = null
    private var countDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        AppManager.getInstance().addLoginActivity(this)
        // Injection fills mPresenter, so it must run before mPresenter.mView is set.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_input_code)
        ImmersionBar.with(this)
                .statusBarColor(R.color.clarity)
                .statusBarDarkFont(true)
                .titleBarMarginTop(tvTitle)
                .init()
        account = intent.getStringExtra("account")
        initView()
        startTime()
    }

    private fun initView() {
        // Selected means submit is disabled until the code view reports complete input.
        tvCommit.isSelected = true
        if (account != null) {
            // For example, an account ending in 5678 shows "5678"; a shorter account is shown
            // whole.
            tvText1.text = "我们已经为您的尾号为 ${account!!.takeLast(4)} 的手机发送验证码"
        }
        verifyView.setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
            override fun inputComplete() {
                tvCommit.isSelected = false
            }

            override fun invalidContent() {
                tvCommit.isSelected = true
            }
        })
        tvCommit.onClick {
            if (!tvCommit.isSelected) {
                // Requires the account extra, because account!! throws when it is null.
                mPresenter.phoneLogin(PhoneLoginReq(account!!, "VALIDATE_CODE", verifyView.getEditContent(), null, JPushInterface.getRegistrationID(this)))
            }
        }
        tvText2.onClick {
            // tvText2 stays selected while the countdown runs, so a resend is only possible after
            // onFinish.
            if (!tvText2.isSelected) {
                mPresenter.getCode("PHONE", account!!)
            }
        }
    }

    override fun loginResult(result: LoginInfo, isThird: Boolean) {
        AppPrefsUtils.putString("accessToken", result.accessToken)
        // imId and invitationCode are written only when non-null, so a null leaves any earlier
        // stored value in place.
        result.imId?.let {
            AppPrefsUtils.putString("imasuidaid", it)
        }
        AppPrefsUtils.putString("imasuidapwd", result.userSig)
        AppPrefsUtils.putString("phoneNumber", result.phoneNumber)
        AppPrefsUtils.putBoolean("login_status", true)
        result.invitationCode?.let {
            AppPrefsUtils.putString("invitationCode", it)
        }
        // New users go to password setup first, and everyone else goes to the main screen.
        if (result.newUser) {
            startActivity<LoginSetPwdActivity>()
        } else {
            startActivity<MainActivity>()
        }
        //延迟500ms后在主线程关闭除最新页面外的所有Activity
        ThreadUtils.runOnUiThreadDelayed({
            ActivityUtils.finishAllActivitiesExceptNewest()
        }, 500)
    }

    private fun startTime() {
        // The timer is built once and reused, and start() restarts it from the full 60 seconds.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onFinish() {
                    tvText2.isSelected = false
                    tvText2.text = "重新获取"
                }

                override fun onTick(p0: Long) {
                    // p0 is the milliseconds left, and integer division turns 59400 into "59s".
                    tvText2.text = "${p0 / 1000}s"
                    tvText2.isSelected = true
                }

            }
        }
        countDownTimer!!.start()
    }

    override fun codeResult() {
        // Restarts the countdown after a resend succeeds, which locks tvText2 again.
        startTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from updating views after destroy; reduceLoginActivity undoes the
        // registration made in onCreate.
        countDownTimer?.cancel()
        AppManager.getInstance().reduceLoginActivity(this)
    }
}
