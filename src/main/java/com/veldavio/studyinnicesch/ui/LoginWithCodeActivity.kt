/*
 * Phone-code login screen that also offers WeChat and QQ login. The user types a mobile number,
 * which a text watcher checks as it is typed. Tapping login requests a code through the presenter,
 * which calls back codeResult to open the code-entry screen. Third-party sign-in goes through
 * UMShareAPI, whose profile data fills the fields below before it is sent to the presenter's
 * thirdLogin. loginResult stores the session in AppPrefsUtils and then routes the user onward.
 */
package com.veldavio.studyinnicesch.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.AppManager
import com.veldavio.base.common.onClick
import com.veldavio.base.common.showToast
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.LoginInfo
import com.veldavio.studyinnicesch.data.protocal.ThirdLoginReq
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.LoginView
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_with_login.*

import org.jetbrains.anko.startActivity

class LoginWithCodeActivity : BaseMvpActivity<LoginActivityPresenter>(), LoginView {

    /**
     * The five fields below hold the profile from the latest third-party authorization and are
     * overwritten on each successful callback.
     */
    private var thirdId: String? = null
    private var accountType: String? = null
    private var unionId: String? = null
    private var nickname: String? = null
    private var avatar: String? = null

    /**
     * LoginView callback run once a code has been requested; the number currently in the field
     * goes along as the "account" extra.
     */
    override fun codeResult() {
        startActivity<LoginInputCodeActivity>("account" to edAccount.text.toString())
    }

    /**
     * Writes the token, IM credentials, login flag and any invitation code to preferences. For a
     * non-third-party result, nothing else happens here.
     */
    override fun loginResult(result: LoginInfo, isThird: Boolean) {
        AppPrefsUtils.putString("accessToken", result.accessToken)
        result.imId?.let { AppPrefsUtils.putString("imasuidaid", it) }
        AppPrefsUtils.putString("imasuidapwd", result.userSig)
        AppPrefsUtils.putBoolean("login_status", true)
        if (result.invitationCode != null) AppPrefsUtils.putString("invitationCode", result.invitationCode)
        if (isThird) {
            // Only a returning user with both a token and a phone number goes straight in. A new
            // user, or one missing either value, must bind a phone first.
            if (!result.newUser && !result.accessToken.isNullOrEmpty() && !result.phoneNumber.isNullOrEmpty()) {
                startActivity<MainActivity>()
                // After 500 ms, every activity except the newest one (the just-started
                // MainActivity) is finished, which clears this login stack.
                ThreadUtils.runOnUiThreadDelayed({ ActivityUtils.finishAllActivitiesExceptNewest() }, 500)
            } else {
                startActivity<BindPhoneActivity>()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addLoginActivity registration made in onCreate.
        AppManager.getInstance().reduceLoginActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppManager.getInstance().addLoginActivity(this)
        // Injection runs before super.onCreate and before mPresenter is used, because the
        // presenter is supplied by the injection.
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_login)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(ivClose)
        }.init()
        // Here "selected" means blocked: the login button starts out blocked and is unblocked only
        // when the number has exactly 11 characters.
        tvLogin.isSelected = true
        edAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Example: "139" stays in the field but keeps the button blocked (3 != 11), while
                // "12" is cleared. Clearing the field runs this watcher again with empty text,
                // which re-blocks the button.
                tvLogin.isSelected = s!!.length != 11
                // Only numbers starting with 13..19 are accepted; anything else clears the field
                if (s.isNotEmpty()) {
                    if (s.length > 1) {
                        if (!s.toString().startsWith("13") && !s.toString().startsWith("14")
                                && !s.toString().startsWith("15") && !s.toString().startsWith("16")
                                && !s.toString().startsWith("17") && !s.toString().startsWith("18")
                                && !s.toString().startsWith("19"))
                            edAccount.setText("")
                    } else if (s.length == 1) {
                        if (!s.toString().startsWith("1"))
                            edAccount.setText("")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        tvAgree.onClick { tvAgree.isSelected = !tvAgree.isSelected }
        tvLogin.onClick {
            // Ignores taps while the number is not 11 characters long. The agreement toggle must
            // also be on before a code is requested.
            if (tvLogin.isSelected) return@onClick
            if (!tvAgree.isSelected) {
                showToast("请先阅读用户协议和隐私政策")
                return@onClick
            }
            mPresenter.getCode("PHONE", edAccount.text.toString())
        }
        tvLoginWithPwd.onClick {
            startActivity<LoginWithPwdActivity>()
        }
        llUseTerms.onClick { startActivity<ProtocolActivity>("contentType" to "PROTOCOL") }
        llPrivacyPolicy.onClick { startActivity<ProtocolActivity>("contentType" to "PRIVACY_POLICY") }
        // Opens the code-entry screen directly, without requesting a code or checking the
        // agreement.
        ivLogo.onClick { startActivity<LoginInputCodeActivity>("account" to edAccount.text.toString()) }
        ivClose.onClick {
            // When the caller passed isFinish=true, closing goes to MainActivity rather than just
            // returning to the previous screen.
            if (intent.getBooleanExtra("isFinish", false))
                startActivity<MainActivity>()
            finish()
        }
        ivQQ.onClick { loginByThree(SHARE_MEDIA.QQ) }
        ivPhone.onClick { startActivity<LoginOneKeyActivity>() }
        ivWeChat.onClick { loginByThree(SHARE_MEDIA.WEIXIN) }
    }

    private fun loginByThree(type: SHARE_MEDIA) {
        // The result arrives asynchronously in the listener below. Only QQ and WEIXIN are passed
        // in from this screen.
        UMShareAPI.get(this).getPlatformInfo(this, type, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
                Log.e("三方登录", "onStart${platform.getName()}")
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
                Log.e("三方登录", "onComplete${platform.getName()}$action")

                // WeChat identifies the user by openid and also supplies unionid; any other
                // platform uses uid and clears unionId.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    thirdId = data["openid"]
                    unionId = data["unionid"]
                } else {
                    thirdId = data["uid"]
                    unionId = null
                }
                nickname = data["name"]
                avatar = data["iconurl"]
                val sex = data["access_token"]

                // accountType is set only for WX, QQ or SINA; for any other platform it keeps its
                // previous value.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    accountType = "WX"
                }
                if (platform == SHARE_MEDIA.QQ) {
                    accountType = "QQ"
                }
                if (platform == SHARE_MEDIA.SINA) {
                    accountType = "SINA"
                }
                mPresenter.thirdLogin(ThirdLoginReq(
                        thirdId,
                        accountType,
                        unionId,
                        nickname,
                        avatar,
                        sex = null,
                        phone = null,
                        channel = null,
                        jpushRegistrationId = JPushInterface.getRegistrationID(this@LoginWithCodeActivity)
                ))
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {

            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {

            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so that UMShareAPI can deliver the platform's authorization outcome
        // to the UMAuthListener above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
