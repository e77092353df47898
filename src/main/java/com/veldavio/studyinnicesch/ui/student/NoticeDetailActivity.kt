/*
 * Shows the title, formatted date and HTML body of one notice. onCreate injects the presenter,
 * gives it this view, sets up the layout and status bar, and then asks for the notice named by the
 * intent's noticeId. The presenter answers through onNoticeDetailResult, which fills the three
 * views.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ToastUtils
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.timeFormat
import com.veldavio.studyinnicesch.data.entity.NoticeDetailBean
import com.veldavio.studyinnicesch.presenter.NoticeDetailActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.NoticeDetailView
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_notice_detail.*

class NoticeDetailActivity : BaseMvpActivity<NoticeDetailActivityPresenter>(), NoticeDetailView {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        mPresenter.setMView(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_detail)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            titleBarMarginTop(tvTitle)
        }.init()
        // If the extra is missing, the default 0 is read, which is treated as no notice: no
        // request is made and only a toast is shown.
        val noticeId = intent.getIntExtra("noticeId", 0)
        if (noticeId != 0) mPresenter.messageNoticesDetail(noticeId)
        else {
            ToastUtils.s(this, "noticeId 不存在")
        }
    }

    override fun onNoticeDetailResult(result: NoticeDetailBean) {
        tvDetailTitle.text = result.title
        tvDetailDate.text = result.createTime.timeFormat()
        // The content string is rendered as HTML markup in UTF-8 with no base URL, rather than
        // being loaded as an address.
        tvDetailContent.loadDataWithBaseURL(null, result.content, "text/html; charset=utf-8", "utf-8", null)
    }
}
