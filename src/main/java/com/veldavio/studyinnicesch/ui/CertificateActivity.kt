/*
 * Shows a certificate detail page from bundled web assets in a WebView. The stored access token
 * and the certificate id go in the hash route's query. A JavaScript bridge named AndroidWebView
 * lets the page close the activity.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.R
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_certificate.*

class CertificateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBarMarginTop(webview)
        immersionBar.init()

        // A missing extra yields -1, which is still sent as certificateId=-1.
        val certificateId = intent.getIntExtra("certificateId", -1)
        val url = "file:///android_asset/index.html#/teacher/certificate_detail?accessToken=" +
                AppPrefsUtils.getString("accessToken") +
                "&certificateId=$certificateId" +
                "&isApp=true"
        webview.loadUrl(url)
        webview.addJavascriptInterface(MyInter(), "AndroidWebView")
    }

    inner class MyInter {
        /**
         * The annotation lets page scripts call this method, and the call finishes the enclosing
         * activity, which is why MyInter is an inner class.
         */
        @JavascriptInterface
        fun handlToBack(str: String) {
            LogUtils.e("handlToBack---有值")
            finish()
        }

    }
}
