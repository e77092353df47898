/*
 * Runs the second step of password recovery: it shows the tail of the account passed in by
 * LoginForgetPwdActivity and lets the user enter the code sent to it. A 60-second countdown locks
 * the resend label, and commit is enabled only once the code view reports complete input. Commit
 * sends a CheckCodeReq through the presenter, which answers via checkCodeResult to open
 * LoginSetPwdActivity. Resending goes through getCode, whose codeResult callback restarts the
 * countdown. The activity registers with AppManager in onCreate and removes itself in onDestroy.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.AppManager
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.protocal.CheckCodeReq
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.LoginView
import com.veldavio.studyinnicesch.widget.VerifyCodeView
import dagger.android.AndroidInjection
import org.jetbrains.anko.internals.AnkoInternals

class LoginForgetCodeActivity : BaseMvpActivity<LoginActivityPresenter>(), LoginView {

    /**
     * A single timer instance, created lazily by startTime and reused by later restarts; onDestroy
     * cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read from the "account" extra in onCreate, before initView runs. Later code dereferences it
     * with !!, so it must be present.
     */
    private var account: String? = null

    /**
     * Presenter callback after the code check succeeds; it forwards the account and the code as
     * currently typed under the "account" and "validateCode" keys.
     */
    override fun checkCodeResult() {
        AnkoInternals.internalStartActivity(
                this,
                LoginSetPwdActivity::class.java,
                arrayOf(
                        "account" to account,
                        "validateCode" to findViewById<VerifyCodeView>(R.id.verifyView).editContent
                )
        )
    }

    /**
     * Presenter callback after a resend succeeds, so the resend label locks again for another 60
     * seconds.
     */
    override fun codeResult() {
        startTime()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppManager.getInstance().addLoginActivity(this)
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_forget_code)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(findViewById<TemplateTitle>(R.id.tvTitle))
            init()
        }
        // Must be set before initView, which builds the hint text and click handlers from it.
        account = intent.getStringExtra("account")
        initView()
        // The countdown starts at once because the previous screen opens this one only after a
        // code has been sent.
        startTime()
    }

    private fun initView() {
        // a selected button is disabled
        findViewById<TextView>(R.id.tvCommit).isSelected = true
        // Shows the last four characters; for "13800001234" (length 11), substring(7) gives
        // "1234". An account shorter than four characters would throw here.
        findViewById<TextView>(R.id.tvText1).text =
                "我们已经为您的尾号为 ${account!!.substring(account!!.length - 4)} 的手机发送验证码"

        // Complete input enables commit by clearing selected; invalid content disables it again.
        findViewById<VerifyCodeView>(R.id.verifyView).setInputCompleteListener(object :
                VerifyCodeView.InputCompleteListener {
            override fun inputComplete() {
                findViewById<TextView>(R.id.tvCommit).isSelected = false
            }

            override fun invalidContent() {
                findViewById<TextView>(R.id.tvCommit).isSelected = true
            }
        })
        findViewById<TextView>(R.id.tvCommit).onClick {
            if (!findViewById<TextView>(R.id.tvCommit).isSelected) {
                var type = if (account!!.contains("@")) {
                    "EMAIL"
                } else {
                    "PHONE"
                }
                mPresenter.checkCode(CheckCodeReq(type, account!!, findViewById<VerifyCodeView>(R.id.verifyView).editContent))
            }
        }

        findViewById<TextView>(R.id.tvText2).onClick {
            // The resend label is selected while the countdown runs (set in onTick, cleared in
            // onFinish), so taps do nothing until it ends.
            if (!findViewById<TextView>(R.id.tvText2).isSelected) {
                val type = if (account!!.contains("@")) "EMAIL" else "PHONE"
                mPresenter.getCode(type, account!!)
            }
        }
    }


    private fun startTime() {
        if (countDownTimer == null) {
            // Runs 60000 ms in total, with a tick every 1000 ms.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    findViewById<TextView>(R.id.tvText2).isSelected = false
                    // When the countdown ends, the label is unlocked and shows the retry text
                    // instead of seconds.
                    findViewById<TextView>(R.id.tvText2).text = "重新获取"
                }

                override fun onTick(p0: Long) {
                    // p0 is the milliseconds left, so 59400 / 1000 shows "59s".
                    findViewById<TextView>(R.id.tvText2).text = "${p0 / 1000}s"
                    findViewById<TextView>(R.id.tvText2).isSelected = true
                }
            }
        }
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so no tick or finish callback touches the views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        AppManager.getInstance().reduceLoginActivity(this)
    }
}
