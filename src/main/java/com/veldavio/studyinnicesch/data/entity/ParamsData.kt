package com.veldavio.studyinnicesch.data.entity

/**
 * 支付参数
 */
data class ParamsData(
    var merNo: String,
    var version: String,
    var notifyUrl: String,
    var timestamp: String,
    var apiContent: String,
    var signType: String,
    var sign: String
)
