/*
 * Screen for preferential classes. It injects its presenter, registers itself as the presenter's
 * view, sets its layout and then calls initView and initData in that order.
 */
package com.veldavio.studyinnicesch.ui.student

import android.os.Bundle
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.presenter.PreferentialClassActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.PreferentialClassView
import dagger.android.AndroidInjection

class PreferentialClassActivity  : BaseMvpActivity<PreferentialClassActivityPresenter>(),
    PreferentialClassView {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before mPresenter is touched on the next line, since injection is what assigns
        // it.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preferential_class)
        initView()
        initData()
    }

    private fun initData() {

    }

    private fun initView() {

    }

}
