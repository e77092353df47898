/*
 * Sets up the scan screen: injects the activity, gives it a white status bar with dark icons,
 * moves the title bar below the status bar and sets the title text.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.studyinnicesch.R

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_scan.*

/**
 * 扫一扫（我的页面在相机权限授予后打开）：标题栏和相机预览区域
 */
class ScanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // dagger.android expects injection before super.onCreate, so injected fields are ready
        // when the base class runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBarMarginTop(tv_bar)
            .init()
        tv_bar.setTitleText("扫一扫")
    }
}
