/*
 * Hosts the bind-school H5 page in a WebView under a native title bar, passing the stored access
 * token in the URL. The page has JavaScript and DOM storage enabled and loads without cache. It
 * can close the screen by calling handlToBack on the object registered as AndroidWebView.
 */
package com.veldavio.studyinnicesch.ui.teacher

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R

import kotlinx.android.synthetic.main.activity_web_title.*

/**
 * 绑定校区（机构）：H5 页面。老师端、顾问端及“机构”推送都打开这里
 */
class BindSchoolActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_title)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        tv_bar.setTitleText("绑定校区")
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // A WebViewClient with no overrides keeps link navigation inside this WebView.
        mWebView.webViewClient = object : WebViewClient() {
        }
        mWebView.addJavascriptInterface(MyInter(), "AndroidWebView")
        mWebView.loadUrl("file:///android_asset/index.html#/teacher/bind_school?accessToken=${AppPrefsUtils.getString("accessToken")}")
    }

    inner class MyInter {
        /**
         * 返回
         */
        @JavascriptInterface
        fun handlToBack(str: String) {
            // JavaScript interface calls arrive off the UI thread, so finish is posted to it; the
            // string argument is not used.
            runOnUiThread { finish() }
        }
    }
}
