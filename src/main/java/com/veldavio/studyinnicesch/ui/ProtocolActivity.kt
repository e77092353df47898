/*
 * Shows one rich text agreement. The contentType extra picks the title and, with courseId, is sent
 * to the presenter. The presenter returns HTML through onProtocolContentResult, which renders it
 * in a WebView.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import android.webkit.WebView

import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.ProtocolActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.ProtocolView

import dagger.android.AndroidInjection

/**
 * 协议页：按 contentType（及 courseId）取协议内容（富文本）显示
 */
class ProtocolActivity : BaseMvpActivity<ProtocolActivityPresenter>(), ProtocolView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills mPresenter and must come before its view is set.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rules)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(findViewById<TemplateTitle>(R.id.tv_bar))
            .init()
        // A missing contentType becomes an empty string, which matches no case below and gives the
        // generic title. courseId defaults to 0 when it is not passed.
        val contentType = intent.getStringExtra("contentType") ?: ""
        val courseId = intent.getIntExtra("courseId", 0)
        findViewById<TemplateTitle>(R.id.tv_bar).setTitleText(
            when (contentType) {
                "PROTOCOL" -> "用户协议"
                "PRIVACY_POLICY" -> "隐私政策"
                "COPYRIGHT_STATEMENT_PROTOCOL" -> "版权声明"
                "COURSE_OFFLINE_REFUND_PROTOCOL" -> "退款协议"
                "COURSE_ONLINE_PURCHASE_PROTOCOL", "COURSE_OFFLINE_PURCHASE_PROTOCOL" -> "购买协议"
                else -> "协议"
            }
        )
        // The content is requested after the title is set. The page stays empty until
        // onProtocolContentResult is called.
        mPresenter.protocolCommonContent(contentType, courseId)
    }

    override fun onProtocolContentResult(result: String) {
        // The HTML is loaded with a null base URL, so relative links resolve against about:blank.
        // The UTF-8 MIME type and encoding keep non-ASCII text readable.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
            null,
            result,
            "text/html; charset=utf-8",
            "utf-8",
            null
        )
    }
}
