/*
 * Decides where the app goes at launch. Until the "IS_SHOW_DEAL" preference is true, an agreement
 * dialog comes first, and its confirm callback continues the flow. When "fitstdlogin" is false,
 * the guide screen opens after 800 ms. Otherwise the presenter requests the splash config: if it
 * has a loadingScreenConfig, the advertising screen opens, and if it has none or the request
 * fails, toMain opens the home screen for the stored account role after 800 ms.
 */
package com.veldavio.studyinnicesch.ui

import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.SplashPresenter
import com.veldavio.studyinnicesch.presenter.view.SplashView
import com.veldavio.studyinnicesch.ui.adviser.MainAdviserActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import com.veldavio.studyinnicesch.utils.XpopUtil
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import android.os.Bundle

class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashView {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that mPresenter exists when the view is attached to it on the
        // next line.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)//状态栏颜色，不写默认透明色
            .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            .init()
        if (!AppPrefsUtils.getBoolean("IS_SHOW_DEAL")) {
            // toNext is reached only from the dialog callback, so nothing moves on until the user
            // confirms.
            XpopUtil.showAgreement(this) {
                toNext()
                it.dismiss()
            }
        } else {
            toNext()

        }
    }
    private fun toNext(){
        if (!AppPrefsUtils.getBoolean("fitstdlogin")){
            GlobalScope.launch(Dispatchers.IO) {//launch自动开启一个子线程，
                Thread.sleep(800)//睡眠
                startActivity<GuideActivity>()
                finish()
            }
        }else {
            // Both success without a config and failure lead to the same toMain call.
            mPresenter.sendSplash(success = {
                if (it.loadingScreenConfig != null) {
                    // Hands the config to the advertising screen under the key "image".
                    startActivity<AdvertisingActivity>(
                        "image" to it.loadingScreenConfig
                    )
                    finish()
                } else {
                    toMain()
                }
            }, failed = {
                toMain()
            })

        }
    }
    private fun toMain(){
        GlobalScope.launch(Dispatchers.IO) {//launch自动开启一个子线程，
            Thread.sleep(800)//睡眠
            // "STUDENT", "TEACHER" and "COUNSELOR" each open their own home screen; any other role
            // string opens the student MainActivity.
            when (AppPrefsUtils.getString("accountRole")) {
                "STUDENT" -> {
                    startActivity<MainActivity>()
                    finish()
                }
                "TEACHER" -> {
                    startActivity<MainTeacherActivity>()
                    finish()
                }
                "COUNSELOR" -> {
                    startActivity<MainAdviserActivity>()
                    finish()
                }
                else -> {
                    startActivity<MainActivity>()
                    finish()
                }
            }
        }
    }
}
