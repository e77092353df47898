/*
 * Collects a phone number for binding and lets the user skip to StudyIntentionActivity from the
 * title bar. A text watcher enables the commit button, and the button asks the presenter for a
 * "PHONE" code. The presenter's LoginView callback codeResult then opens BindPhoneCodeActivity
 * with the typed number.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.AppManager
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.LoginView
import com.veldavio.studyinnicesch.ui.student.StudyIntentionActivity
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_bind_phone.*
import org.jetbrains.anko.startActivity

class BindPhoneActivity : BaseMvpActivity<LoginActivityPresenter>(), LoginView {

    override fun codeResult() {
        // Passes the current text under the "account" key, which BindPhoneCodeActivity reads as
        // the number to verify.
        startActivity<BindPhoneCodeActivity>("account" to edAccount.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.instance.reduceLoginActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppManager.instance.addLoginActivity(this)
        // Dagger fills the injected fields here, so this must run before the next line touches
        // mPresenter; both run before super.onCreate.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)
        var immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.clarity)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBarMarginTop(tvTitle)
        immersionBar.init()

        tvTitle.setMoreText("跳过")
        tvTitle.setMoreTextAction {
            startActivity<StudyIntentionActivity>()
            // Finishes every other activity 500 ms after the launch, leaving the newly started
            // StudyIntentionActivity as the newest one kept.
            ThreadUtils.runOnUiThreadDelayed({
                ActivityUtils.finishAllActivitiesExceptNewest()
            }, 500)
        }

        //选中验证按钮
        tvCommit.isSelected = true

        //账号检查
        edAccount.addTextChangedListener(object : TextWatcher {
            // Selected means blocked here: exactly 11 characters clear the flag so the click below
            // sends the request, while 10 or 12 characters set it again.
            override fun afterTextChanged(p0: Editable?) {
                //验证账号是否可用
                tvCommit.isSelected = p0!!.length != 11
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        //获取验证码按钮
        tvCommit.onClick {
            if (!tvCommit.isSelected) {
                mPresenter.getCode("PHONE", edAccount.text.toString())
            }
        }
    }

}
