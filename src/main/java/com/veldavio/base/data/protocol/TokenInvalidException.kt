/*
 * Raised for code 100107; BaseSubscriber clears saved login state, then notifies.
 */
package com.veldavio.base.data.protocol

class TokenInvalidException(
    val errorMessage: String,
    val errorCode: String
) : Throwable()
