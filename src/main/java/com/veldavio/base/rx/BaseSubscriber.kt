/*
 * Observer that turns stream errors into BaseView callbacks, so subclasses override only onNext.
 * onError maps each exception type to one view hook, while onComplete hides loading only when
 * isHideLoading is true.
 */
package com.veldavio.base.rx

import com.veldavio.base.data.protocol.BaseException
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.data.protocol.IdentityInvalidException
import com.veldavio.base.data.protocol.TokenInvalidException
import com.veldavio.base.presenter.view.BaseView
import com.veldavio.base.util.AppPrefsUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import org.json.JSONException

open class BaseSubscriber<T>(private var baseView: BaseView, var isHideLoading:Boolean=true) : Observer<T> {

    override fun onSubscribe(d: Disposable) { }

    override fun onNext(t: T) { }

    override fun onError(e: Throwable) {
        // Runs for every error, whatever isHideLoading says.
        baseView.hideLoading()
        if (e is BaseException) {
            baseView.onError(e.errorMessage, e.errorCode)//异常信息返回给view层
        } else if (e is DataNullException) {
            baseView.onDataIsNull()
        } else if(e is JSONException){
            baseView.onError("JSON格式化错误", "-1")//异常信息返回给view层
        } else if (e is TokenInvalidException) {
            //清除登录状态并通知view层
            AppPrefsUtils.putBoolean("login_status",false)
            AppPrefsUtils.putString("accessToken","")
            AppPrefsUtils.putString("accountRole","STUDENT")
            // Prefs are written before this call, so the view already sees a logged-out state with
            // role STUDENT.
            baseView.onTokenInvalid(e.errorMessage,e.errorCode)
        } else if (e is IdentityInvalidException) {
            // Unlike token loss, only the role is reset; the login flag and token stay.
            AppPrefsUtils.putString("accountRole","STUDENT")
            baseView.onIdentityInvalid(e.errorMessage,e.errorCode)
        } else {
            // Any other Throwable falls back to its message, or toString when that is null, with
            // code -1.
            baseView.onError(e.message ?: e.toString(), "-1")//异常信息返回给view层
        }
    }

    override fun onComplete() {
        if (isHideLoading) {
            baseView.hideLoading()
        }
    }

}
