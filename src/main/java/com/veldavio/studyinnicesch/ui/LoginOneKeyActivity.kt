/*
 * Shows the one-key login layout with a transparent status bar and dark status icons, and shifts
 * ivClose below the bar; this activity sets up no input handling or presenter.
 */
package com.veldavio.studyinnicesch.ui

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.veldavio.base.ui.activity.BaseActivity
import com.veldavio.studyinnicesch.R
import kotlinx.android.synthetic.main.activity_login_one_key.*

class LoginOneKeyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_one_key)
        ImmersionBar.with(this)
            .statusBarColor(R.color.clarity)
            .statusBarDarkFont(true)
            .titleBarMarginTop(ivClose)
            .init()

    }
}
