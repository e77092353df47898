/*
 * Base fragment for MVP screens: it holds an injected presenter and a loading dialog, and
 * implements BaseView with toasts. The dialog is built in onCreate. The presenter receives this
 * fragment as its lifecycle provider in onViewCreated, so subclasses must inject mPresenter before
 * that. Hide and show changes are turned into the onHidden and onVisible hooks.
 */
package com.veldavio.base.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.veldavio.base.R
import com.veldavio.base.presenter.view.BasePresenter
import com.veldavio.base.presenter.view.BaseView
import com.veldavio.base.widget.ProgressLoading
import javax.inject.Inject

/**MVP Fragment基类: 子类在 onCreateView 中注入并设置 mPresenter.mView*/
open class BaseMvpFragment<T : BasePresenter<*>> : BaseFragment(), BaseView {

    @Inject
    lateinit var mPresenter: T

    lateinit var mProgressLoading: ProgressLoading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so showLoading and hideLoading must not be called before the fragment
        // is created.
        mProgressLoading = ProgressLoading(requireContext(), R.style.LightProgressDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If mPresenter has not been injected yet, this line throws
        // UninitializedPropertyAccessException.
        mPresenter.setLifecycleProvider(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fires when a fragment transaction hides or shows this fragment, not on first display or
        // on pause and resume.
        if (hidden) onHidden() else onVisible()
    }

    /**再次可见*/
    open fun onVisible() {}

    /**被隐藏*/
    open fun onHidden() {}

    override fun showLoading() {
        mProgressLoading.showLoading()
    }

    override fun hideLoading() {
        mProgressLoading.hideLoading()
    }

    override fun onDataIsNull() {
        Toast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show()
    }

    override fun onError(text: String, code: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun onTokenInvalid(text: String, code: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
