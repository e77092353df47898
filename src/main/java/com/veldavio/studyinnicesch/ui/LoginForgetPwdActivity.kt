/*
 * Runs the first step of password recovery: the user types a phone number or email, and commit
 * stays disabled until at least four characters are entered. Commit asks the presenter for a code,
 * choosing the channel from the presence of '@'. The presenter then calls codeResult, which opens
 * LoginForgetCodeActivity with the typed text as "account". The incoming "type" extra only picks
 * the input hint. The activity is added to AppManager on create and removed on destroy.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.common.AppManager
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.LoginView
import dagger.android.AndroidInjection
import org.jetbrains.anko.internals.AnkoInternals

class LoginForgetPwdActivity : BaseMvpActivity<LoginActivityPresenter>(), LoginView {

    /**
     * Presenter callback after the code was sent. The field is read again at this point, and the
     * next screen shows the last four characters of this value.
     */
    override fun codeResult() {
        AnkoInternals.internalStartActivity(
                this,
                LoginForgetCodeActivity::class.java,
                arrayOf("account" to findViewById<EditText>(R.id.edAccount).text.toString())
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().reduceLoginActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppManager.getInstance().addLoginActivity(this)
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_forget_pwd)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(findViewById<TemplateTitle>(R.id.tvTitle))
            init()
        }
        // "phone" or "email" only changes the hint. Any other value, or none, keeps the layout's
        // hint and never affects the request type.
        val type = intent.getStringExtra("type")
        when (type) {
            "phone" -> {
                findViewById<EditText>(R.id.edAccount).hint = "请输入您的手机号"
            }
            "email" -> {
                findViewById<EditText>(R.id.edAccount).hint = "请输入您的邮箱号"
            }
        }

        // a selected button is disabled
        findViewById<TextView>(R.id.tvCommit).isSelected = true

        findViewById<EditText>(R.id.edAccount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Commit stays disabled below four characters: "abc" keeps it selected, "abcd"
                // enables it. This also guarantees the four characters the next screen slices off.
                findViewById<TextView>(R.id.tvCommit).isSelected = p0!!.length < 4
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })


        findViewById<TextView>(R.id.tvCommit).onClick {
            if (!findViewById<TextView>(R.id.tvCommit).isSelected) {
                // The type is decided from the typed text, not from the intent extra. This local
                // shadows the outer type.
                var type = if (findViewById<EditText>(R.id.edAccount).text.toString().contains("@")) {
                    "EMAIL"
                } else {
                    "PHONE"
                }
                mPresenter.getCode(type, findViewById<EditText>(R.id.edAccount).text.toString())
            }
        }
    }
}
