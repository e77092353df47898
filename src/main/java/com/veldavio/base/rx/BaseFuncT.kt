/*
 * Checks a response subclassing BaseData and passes the whole object through on success, not one
 * unwrapped field. Only code 100107 maps to TokenInvalidException; every other failure becomes
 * BaseException.
 */
package com.veldavio.base.rx

import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseException
import com.veldavio.base.data.protocol.TokenInvalidException

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class BaseFuncT<T:BaseData> : Function<T,Observable<T>> {
    override fun apply(t: T): Observable<T> {
        if (!t.resultStatus) {
            if (t.errorCode=="100107") {
                //抛出Token失效异常
                return Observable.error(TokenInvalidException(t.errorMessage, t.errorCode))
            }
            //抛出自定义错误信息
            return Observable.error(BaseException(t.errorCode, t.errorMessage))
        }
        //正常返回数据
        return Observable.just(t)
    }
}
