/*
 * Hosts the withdrawal H5 page in a WebView with JavaScript and DOM storage enabled, passing the
 * stored access token in the page URL. The page's only native hook is handlToBack, which closes
 * the activity.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_web_title.*

/**
 * 推广收益提现（实名认证通过后进入）：H5 页面
 */
class WithdrawalActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_title)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        tv_bar.setTitleText("提现")
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Caching is off, so each visit loads the bundled page again.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        mWebView.webViewClient = object : WebViewClient() {
        }
        mWebView.addJavascriptInterface(MyInter(), "AndroidWebView")
        // The accessToken preference is read at each open and passed as the route's query value.
        mWebView.loadUrl("file:///android_asset/index.html#/student/withdrawal?accessToken=${AppPrefsUtils.getString("accessToken")}")
    }

    inner class MyInter {
        /**
         * 返回
         */
        @JavascriptInterface
        fun handlToBack(str: String) {
            // Bridge calls do not arrive on the main thread, so finish is posted to the UI thread.
            runOnUiThread { finish() }
        }
    }
}
