/*
 * Second step of phone binding: it reads the number passed as "account", shows its last four
 * characters and starts a 60-second resend countdown at once. When the code view reports complete
 * input, the commit button calls the presenter's bindPhone. A resend tap calls getCode, and the
 * codeResult callback restarts the countdown.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.os.CountDownTimer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.AppManager
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.protocal.BindPhoneReq
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.LoginView
import com.veldavio.studyinnicesch.ui.student.StudyIntentionActivity
import com.veldavio.studyinnicesch.widget.VerifyCodeView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_bind_phone_code.*
import org.jetbrains.anko.startActivity

class BindPhoneCodeActivity : BaseMvpActivity<LoginActivityPresenter>(), LoginView {

    //读秒
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set from the intent in onCreate before initView runs, and dereferenced with !! everywhere
     * after that.
     */
    private var account: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from updating views of a destroyed activity.
        countDownTimer?.cancel()
        AppManager.instance.reduceLoginActivity(this)
    }

    override fun codeResult() {
        startTime()
    }

    //开始计时
    private fun startTime() {
        // The timer is built once and reused, and each call from onCreate or codeResult starts it
        // for 60000 ms with 1000 ms ticks.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(1000 * 60, 1000) {
                override fun onFinish() {
                    tvText2.isSelected = false
                    tvText2.text = "重新获取"
                }

                override fun onTick(p0: Long) {
                    // p0 is the remaining milliseconds, so 59000 shows "59s"; keeping tvText2
                    // selected blocks resend taps until onFinish clears it.
                    tvText2.text = (p0/1000).toString() + "s"
                    tvText2.isSelected = true
                }
            }
        }
        countDownTimer!!.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppManager.instance.addLoginActivity(this)
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone_code)
        var immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.clarity)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBarMarginTop(tvTitle)
        immersionBar.init()
        account = intent.getStringExtra("account")
        initView()
        startTime()
    }

    private fun initView() {
        tvCommit.isSelected = true

        // Takes the last four characters, for example "12345678901" gives "8901", so the account
        // needs at least four characters.
        tvText1.text = "我们已经为您的尾号为 ${account!!.substring(account!!.length-4)} 的手机发送验证码"

        // Commit stays selected (blocked) until the code view reports complete input, and it
        // becomes selected again on invalid content.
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
                // The trailing lambda runs on success: it saves the number under "phoneNumber",
                // opens StudyIntentionActivity and finishes all other activities after 500 ms.
                mPresenter.bindPhone(BindPhoneReq(null, null, account!!, verifyView.editContent)) {
                    AppPrefsUtils.putString("phoneNumber", account!!)
                    startActivity<StudyIntentionActivity>()
                    ThreadUtils.runOnUiThreadDelayed({
                        ActivityUtils.finishAllActivitiesExceptNewest()
                    }, 500)
                }
            }
        }

        tvText2.onClick {
            if (!tvText2.isSelected) {
                mPresenter.getCode("PHONE", account!!)
            }
        }
    }
}
