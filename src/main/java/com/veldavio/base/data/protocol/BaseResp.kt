/*
 * Generic response envelope; BaseFunc unwraps its resultData into a stream.
 */
package com.veldavio.base.data.protocol

data class BaseResp<out T>(
    val resultStatus: Boolean,
    val errorCode: String,
    val errorMessage: String,
    val resultData: T
)
