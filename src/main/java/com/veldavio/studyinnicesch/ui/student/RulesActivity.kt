/*
 * Reads a RulesData from the launching intent and renders its rules as UTF-8 HTML in a WebView,
 * with its title in the TemplateTitle bar under a white status bar with dark icons.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import android.webkit.WebView

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.base.widget.TemplateTitle
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.RulesData
import com.veldavio.studyinnicesch.presenter.RulesPresenter
import com.veldavio.studyinnicesch.presenter.view.RulesView

import dagger.android.AndroidInjection

/**
 * Shows the HTML rules passed in the "data" extra, titled with its title.
 */
class RulesActivity : BaseMvpActivity<RulesPresenter>(), RulesView {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the next line, which reads mPresenter.
        AndroidInjection.inject(this)
        mPresenter.mView = this

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rules)
        // This runs after setContentView so that findViewById can find the title bar, which is
        // pushed below the status bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(findViewById<TemplateTitle>(R.id.tv_bar))
            .init()
        // If the "data" extra is missing, item is null and both the title and the WebView stay
        // empty.
        val item: RulesData? = intent.getParcelableExtra("data")
        item?.let {
            LogUtils.e(it.rules)
            findViewById<TemplateTitle>(R.id.tv_bar).setTitleText(it.title)
            // With a null base URL, relative links in the rules HTML have nothing to resolve
            // against.
            findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
                null,
                it.rules,
                "text/html; charset=utf-8",
                "utf-8",
                null
            )
        }
    }
}
