/*
 * Opens a third-party agreement page. The presenter fetches signing data, and its callback loads
 * requestUrl with that data's params as a query string. formBody builds the query in a fixed key
 * order. Back presses step through the WebView history before leaving the screen.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.AgreeementData
import com.veldavio.studyinnicesch.presenter.AgreementPresenter
import com.veldavio.studyinnicesch.presenter.view.AgreementView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_web_title.*

import java.net.URLEncoder

/**
 * 第三方协议：取签约参数后，把参数拼在 requestUrl 后，显示对方的协议页
 */
class AgreementActivity : BaseMvpActivity<AgreementPresenter>(), AgreementView {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Injection supplies mPresenter, so it must run before the view is set.
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_title)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        tv_bar.setTitleText("第三方协议")
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        mWebView.webViewClient = object : WebViewClient() {
        }
        // The page loads only after the presenter's callback fires. Until then the WebView stays
        // blank.
        mPresenter.sendAgreement {
            // Only "?" is inserted between requestUrl and the encoded params, so the params form
            // the whole query.
            mWebView.loadUrl(it.requestUrl + "?" + formBody(it))
        }
    }

    private fun formBody(data: AgreeementData): String {
        // Reads the seven fields from data.params. Each is encoded below and joined with "&".
        val params = data.params
        // Each value is URL-encoded as UTF-8, and a null value becomes empty. A null sign gives
        // "sign=", and a space in apiContent becomes "+". Keys keep the order listed.
        return listOf(
            "merNo" to params.merNo,
            "version" to params.version,
            "notifyUrl" to params.notifyUrl,
            "timestamp" to params.timestamp,
            "apiContent" to params.apiContent,
            "signType" to params.signType,
            "sign" to params.sign
        ).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v ?: "", "UTF-8") }
    }

    override fun onBackPressed() {
        // Back first walks the WebView's history. Only at the first page does the activity handle
        // it and close.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
