/*
 * Lets the user set a new password, either as a plain change when no validation code was passed
 * in, or as a forgot-password reset when one was. onCreate reads the account and code from the
 * intent and picks the request type. The commit button's selected state marks it as inactive until
 * the password is 6 to 16 characters long. The presenter reports back through setPwdResult or
 * loginResult, and each of those opens the next screen and then clears the older activities.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.AppManager
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.EncryptionUtil
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.isNumber
import com.veldavio.studyinnicesch.data.entity.LoginInfo
import com.veldavio.studyinnicesch.data.protocal.ChangePwdReq
import com.veldavio.studyinnicesch.data.protocal.ForgotPwdReq
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.LoginView
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.StudyIntentionActivity

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_login_set_pwd.*

import org.jetbrains.anko.startActivity

class LoginSetPwdActivity : BaseMvpActivity<LoginActivityPresenter>(), LoginView {

    private var account: String? = null
    private var validateCode: String? = null

    /**
     * After a password change, opens StudyIntentionActivity and then finishes everything else
     * after a 500 ms delay, so that the new activity already counts as the newest.
     */
    override fun setPwdResult() {
        startActivity<StudyIntentionActivity>()
        ThreadUtils.runOnUiThreadDelayed({
            ActivityUtils.finishAllActivitiesExceptNewest()
        }, 500)
        showToast(this, "\u8bbe\u7f6e\u5bc6\u7801\u6210\u529f")
    }

    override fun loginResult(result: LoginInfo, isThird: Boolean) {
        // Stores the token and phone number in preferences and flags the login before MainActivity
        // starts.
        AppPrefsUtils.putString("accessToken", result.accessToken)
        AppPrefsUtils.putString("phoneNumber", result.phoneNumber)
        AppPrefsUtils.putBoolean("login_status", true)
        startActivity<MainActivity>()
        ThreadUtils.runOnUiThreadDelayed({
            ActivityUtils.finishAllActivitiesExceptNewest()
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().reduceLoginActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered here and removed in onDestroy, so AppManager tracks this screen only while it
        // is alive.
        AppManager.getInstance().addLoginActivity(this)
        // Injection has to run before mPresenter is touched, and the view is attached before
        // super.onCreate.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_set_pwd)
        ImmersionBar.with(this)
                .statusBarColor(R.color.clarity)
                .statusBarDarkFont(true)
                .titleBarMarginTop(tvTitle)
                .init()
        account = intent.getStringExtra("account")
        validateCode = intent.getStringExtra("validateCode")
        // A missing code means the change-password flow, which offers a skip action to the next
        // screen. With a code present, the reset flow shows the description and relabels the
        // button.
        if (validateCode == null) {
            tvTitle.setMoreText("\u8df3\u8fc7")
            tvTitle.setMoreTextAction {
                startActivity<StudyIntentionActivity>()
                ThreadUtils.runOnUiThreadDelayed({
                    ActivityUtils.finishAllActivitiesExceptNewest()
                }, 500)
            }
        } else {
            tvCommit.text = "\u767b  \u5f55"
            tvDesc.visibility = View.VISIBLE
        }
        // Selected means inactive here, and the field starts empty, so the button starts inactive.
        tvCommit.isSelected = true
        edPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Selected when the length is outside 6 to 16. For example, 5 characters gives
                // selected (inactive) and 8 gives not selected.
                tvCommit.isSelected = s!!.length < 6 || s.length > 16
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        tvCommit.onClick {
            if (!tvCommit.isSelected) {
                // Even at a valid length, an input that isNumber accepts is rejected with a toast
                // before any request is sent.
                if (isNumber(edPwd.text.toString())) {
                    showToast(this, "\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7eaf\u6570\u5b57")
                    return@onClick
                }
                if (validateCode == null)
                    mPresenter.changePwd(ChangePwdReq(null, EncryptionUtil.getMD5(edPwd.text.toString())))
                else
                    mPresenter.forgotPwd(
                        ForgotPwdReq(
                            validateMethod = if (account!!.contains("@")) "EMAIL" else "PHONE",
                            validateParam = account!!,
                            validateCode = validateCode!!,
                            newPassword = EncryptionUtil.getMD5(edPwd.text.toString()),
                            deviceId = JPushInterface.getRegistrationID(this)
                        )
                    )
            }
        }
        ivShowOrHide.onClick {
            ivShowOrHide.isSelected = !ivShowOrHide.isSelected
            if (ivShowOrHide.isSelected) {
                edPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                edPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Replacing inputType can move the cursor, so it is put back at the end of the text.
            edPwd.setSelection(edPwd.text.toString().length)
        }
    }

}
