/*
 * Adds an injected presenter, given this activity as its lifecycle provider, and answers BaseView
 * callbacks with a progress dialog or short toasts. An invalid identity reopens a main screen and
 * closes the tracked activities.
 */
package com.veldavio.base.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.veldavio.base.R
import com.veldavio.base.common.AppManager
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.presenter.view.BaseView
import com.veldavio.base.widget.ProgressLoading

import javax.inject.Inject

open class BaseMvpActivity<T : BasePresenter<*>> : BaseActivity(), BaseView {

    override fun onIdentityInvalid(text: String, code: String) {
        // The target is looked up by class name at runtime, and it is started before AppManager
        // finishes all tracked activities.
        Class.forName("com.veldavio.studyinnicesch.ui.student.MainActivity").run {
            startActivity(Intent(this@BaseMvpActivity, this))
        }
        AppManager.getInstance().finishAllActivity()
    }

    @Inject
    lateinit var mPresenter: T
    private lateinit var mProgressLoading: ProgressLoading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog exists only after onCreate, so calling showLoading or hideLoading earlier
        // would hit an uninitialized lateinit.
        mProgressLoading = ProgressLoading(this, R.style.LightProgressDialog)
        // The lateinit presenter must already be injected here, so a subclass injects it before
        // calling super.onCreate.
        mPresenter.setLifecycleProvider(this)
    }

    override fun showLoading() {
        mProgressLoading.showLoading()
    }

    override fun hideLoading() {
        mProgressLoading.hideLoading()
    }


    override fun onDataIsNull() {
        val toast = Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onError(text: String, code: String) {
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onTokenInvalid(text: String, code: String) {
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast.show()
    }


}
