/*
 * Shows the distribution rules as HTML inside a web view. The HTML comes from the
 * `DistributionInfoData` passed as the "data" extra, which SpreadActivity sends from its loaded
 * summary. If the extra is missing, the page stays blank.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.data.entity.DistributionInfoData
import com.veldavio.studyinnicesch.presenter.SpreadRulesPresenter
import com.veldavio.studyinnicesch.presenter.view.SpreadRulesView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_spread_rules.*

/**
 * 分销规则
 */
class SpreadRulesActivity : BaseMvpActivity<SpreadRulesPresenter>(), SpreadRulesView {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spread_rules)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            titleBarMarginTop(tv_bar)
            init()
        }

        intent.getParcelableExtra<DistributionInfoData>("data")?.let {
            // With a null base URL, relative links in the rule HTML have nothing to resolve
            // against; the content is decoded as UTF-8.
            web_content.loadDataWithBaseURL(null, it.distributionRule, "text/html; charset=utf-8", "utf-8", null) }
    }






}
