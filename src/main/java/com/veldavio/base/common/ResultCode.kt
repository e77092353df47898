/*
 * Integer result codes kept as compile-time constants for comparison against codes returned in
 * responses.
 */
package com.veldavio.base.common

/**
 * 结果码
 */
class ResultCode {
    companion object {
        //失败
        const val ERROR = -2
        //成功
        const val SUCCESS = 1
        //参数不合法
        const val INVALID_PARAM = 2
        //签名不合法
        const val INVALID_SIGN = 3
        //token失效
        const val INVALID_TOKEN = 4

    }
}
