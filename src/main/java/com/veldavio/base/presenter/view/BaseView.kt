/*
 * Hooks that BaseSubscriber calls for each error kind; onIdentityInvalid defaults to doing
 * nothing.
 */
package com.veldavio.base.presenter.view

/**视图基类*/
interface BaseView {
    fun showLoading()
    fun hideLoading()
    fun onTokenInvalid(text: String,code:String)
    fun onError(text: String,code:String)
    fun onDataIsNull()
    fun onIdentityInvalid(text: String, code: String) {}
}
