package com.veldavio.base.data.protocol

/**响应数据基类*/
open class BaseData(
    val resultStatus: Boolean,
    val errorCode: String,
    val errorMessage: String
)
