/*
 * Raised by BaseFunc for code 100115; BaseSubscriber resets accountRole, then notifies.
 */
package com.veldavio.base.data.protocol

class IdentityInvalidException(
    val errorMessage: String,
    val errorCode: String
) : Throwable()
