package com.veldavio.base.data.protocol

/**定义通用异常*/
class BaseException(val errorCode: String, val errorMessage: String) : Throwable(errorMessage)
