/*
 * Password login screen that exchanges a phone number and password, or a QQ or WeChat
 * authorization, for a session through LoginActivityPresenter. The login button's selected state
 * is inverted: selected means the input is not yet valid, and a click only sends a request when it
 * is unselected and the agreement toggle is selected. Third-party profile data is gathered in the
 * UMShareAPI callback, stored in fields and passed to thirdLogin. The presenter reports back
 * through loginResult, which saves the session to AppPrefsUtils and then picks the next screen.
 */
package com.veldavio.studyinnicesch.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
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
import com.veldavio.base.util.EncryptionUtil
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.LoginInfo
import com.veldavio.studyinnicesch.data.protocal.PhoneLoginReq
import com.veldavio.studyinnicesch.data.protocal.ThirdLoginReq
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.LoginView
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_login_with_pwd.*

import org.jetbrains.anko.startActivity

class LoginWithPwdActivity : BaseMvpActivity<LoginActivityPresenter>(), LoginView {

    /**
     * Filled by the third-party onComplete callback and read right away to build the
     * ThirdLoginReq, so they only hold meaningful values after an authorization has finished.
     */
    private var thirdId: String? = null
    private var nickname: String? = null
    private var avatar: String? = null
    private var accountType: String? = null
    private var unionId: String? = null

    /**
     * Writes every session value to preferences before starting the next activity, so that screen
     * can read them as soon as it opens.
     */
    override fun loginResult(result: LoginInfo, isThird: Boolean) {
        //保存accessToken到本地
        AppPrefsUtils.putString("accessToken", result.accessToken)
        //保存imId
        result.imId?.let { AppPrefsUtils.putString("imasuidaid", it) }
        //保存imasuidapwd
        AppPrefsUtils.putString("imasuidapwd", result.userSig)

        //保存phoneNumber到本地
        AppPrefsUtils.putString("phoneNumber", result.phoneNumber)
        AppPrefsUtils.putBoolean("login_status", true)
        // Only written when present, so a code saved by an earlier login stays unless the server
        // sends a new one.
        if (result.invitationCode != null) {
            //保存邀请码到本地
            AppPrefsUtils.putString("invitationCode",result.invitationCode)
        }
        if (isThird) {
            // A third-party account goes to phone binding if it is new or lacks a token or phone
            // number; for example, an existing user with an empty phoneNumber still has to bind a
            // phone.
            if (result.newUser || result.accessToken.isNullOrEmpty() || result.phoneNumber.isNullOrEmpty()) {
                startActivity<BindPhoneActivity>()
            } else {
                startActivity<MainActivity>()
                // The 500 ms delay lets MainActivity become the newest activity before every other
                // one, including this screen, is finished.
                ThreadUtils.runOnUiThreadDelayed({
                    ActivityUtils.finishAllActivitiesExceptNewest()
                }, 500)
            }
        } else {
            startActivity<MainActivity>()
            ThreadUtils.runOnUiThreadDelayed({
                ActivityUtils.finishAllActivitiesExceptNewest()
            }, 500)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addLoginActivity in onCreate so AppManager's list of login screens does not
        // keep this instance after it is destroyed.
        AppManager.getInstance().reduceLoginActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppManager.getInstance().addLoginActivity(this)
        // mPresenter is provided by this injection, so the mView assignment must come after it.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_with_pwd)

        val immersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.clarity)
                .statusBarDarkFont(true)
                .titleBarMarginTop(ivClose)
        immersionBar.init()

        ivClose.onClick {
            finish()
        }
        // Starts selected, meaning disabled, because both fields are empty.
        tvLogin.isSelected = true
        tvAgree.onClick {
            tvAgree.isSelected = !tvAgree.isSelected
        }
        edAccount.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Example: an 11-character account and a 6-character password give !(true && true)
                // = false, which unselects the button and enables login.
                tvLogin.isSelected = !(edAccount.text.length==11&&edPwd.text.length>=6)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Applies the same rule as the account watcher, so editing either field re-evaluates the
        // button.
        edPwd.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                tvLogin.isSelected = !(edAccount.text.length==11&&edPwd.text.length>=6)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        tvLogin.onClick {
            // The agreement check comes first, so the toast shows even when the fields are not yet
            // valid.
            if (!tvAgree.isSelected){
                showToast("请先阅读用户协议和隐私政策")
                return@onClick
            }
            if (!tvLogin.isSelected) {
                // Only an MD5 hash of the password is sent, tagged with the "PASSWORD" login type
                // and this device's JPush registration ID.
                mPresenter.phoneLogin(PhoneLoginReq(edAccount.text.toString(), "PASSWORD",
                        EncryptionUtil.getMD5(edPwd.text.toString()), null, JPushInterface.getRegistrationID(this@LoginWithPwdActivity)))
            }
        }
        tvCodeLogin.onClick {
            finish()
        }
        tvForgotPwd.onClick {
            startActivity<LoginForgetPwdActivity>()
        }
        llUseTerms.onClick {
            startActivity<ProtocolActivity>("contentType" to "PROTOCOL")
        }
        llPrivacyPolicy.onClick {
            startActivity<ProtocolActivity>("contentType" to "PRIVACY_POLICY")
        }
        ivShowOrHide.onClick {
            ivShowOrHide.isSelected = !ivShowOrHide.isSelected
            if (ivShowOrHide.isSelected) {
                // Selected means the password is shown as plain text; unselected masks it again.
                edPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                edPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Puts the cursor back at the end of the text after the input type change.
            edPwd.setSelection(edPwd.text.toString().length)
        }
        ivQQLogin.onClick {
            loginByThree(SHARE_MEDIA.QQ)
        }
        ivPhoneLogin.onClick {
        }
        ivWXLogin.onClick {
            loginByThree(SHARE_MEDIA.WEIXIN)
        }
    }

    /**
     * Asks UMShareAPI for the user's profile on the given platform; the result arrives
     * asynchronously in the listener below, which starts the server login.
     */
    private fun loginByThree(platform: SHARE_MEDIA) {
        UMShareAPI.get(this@LoginWithPwdActivity).getPlatformInfo(this@LoginWithPwdActivity, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
                Log.e("三方登录", "onStart" + platform.name)
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                Log.e("三方登录", "onComplete" + platform.name + action)
                //获取用户信息
                if (platform == SHARE_MEDIA.WEIXIN) {
                    // WeChat supplies openid and unionid, while other platforms supply uid;
                    // unionId is cleared for them so a value from an earlier WeChat attempt is not
                    // sent.
                    thirdId = data["openid"]
                    unionId = data["unionid"]
                } else {
                    thirdId = data["uid"]
                    unionId = null
                }
                nickname = data["name"]
                avatar = data["iconurl"]
                val token = data["access_token"]
                // Only WEIXIN, QQ and SINA set accountType, so any other platform would reuse
                // whatever value an earlier attempt left.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    //微信
                    accountType = "WX"
                }
                if (platform == SHARE_MEDIA.QQ) {
                    //QQ
                    accountType = "QQ"
                }
                if (platform == SHARE_MEDIA.SINA) {
                    //新浪
                    accountType = "SINA"
                }
                mPresenter.thirdLogin(ThirdLoginReq(thirdId, accountType, unionId, nickname, avatar, null, null, null, JPushInterface.getRegistrationID(this@LoginWithPwdActivity)))
            }

            // Errors and cancellations are only logged, so the user gets no message and can simply
            // try again.
            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                Log.e("三方登录", "onError" + platform.name + action)
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                Log.e("三方登录", "onCancel" + platform.name + action)
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to UMShareAPI so the authorization started in loginByThree can
        // finish and reach its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
