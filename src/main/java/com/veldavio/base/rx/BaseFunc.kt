/*
 * Unwraps a BaseResp into an Observable of its resultData, or into an error Observable when the
 * response failed or held no data. Its Function shape suits flatMap, so failures reach
 * BaseSubscriber.onError as typed Throwables.
 */
package com.veldavio.base.rx

import com.veldavio.base.data.protocol.BaseException
import com.veldavio.base.data.protocol.BaseResp
import com.veldavio.base.data.protocol.DataNullException
import com.veldavio.base.data.protocol.IdentityInvalidException
import com.veldavio.base.data.protocol.TokenInvalidException

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class BaseFunc<T> : Function<BaseResp<T>, Observable<T>> {
    override fun apply(t: BaseResp<T>): Observable<T> {
        if (!t.resultStatus) {
            // A failed response is checked for two codes first: 100107 becomes
            // TokenInvalidException, 100115 IdentityInvalidException, and any other code a
            // BaseException.
            if (t.errorCode=="100107") {
                //抛出Token失效异常
                return Observable.error(TokenInvalidException(t.errorMessage,t.errorCode))
            }else if (t.errorCode=="100115") {
                //抛出身份失效异常
                return Observable.error(IdentityInvalidException(t.errorMessage,t.errorCode))
            }
            //抛出自定义错误信息
            return Observable.error(BaseException(t.errorCode, t.errorMessage))
        } else if (t.resultData == null) {
            // Checked only when resultStatus is true; RxJava 3's Observable.just rejects null, so
            // null data becomes this error instead.
            return Observable.error(DataNullException())
        }

        //正常返回，剥离resultData
        return Observable.just(t.resultData)
    }
}
