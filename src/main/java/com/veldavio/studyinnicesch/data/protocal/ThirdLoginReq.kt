package com.veldavio.studyinnicesch.data.protocal

/**
 * 第三方登录请求
 */
class ThirdLoginReq(
        var thirdId: String?,
        var accountType: String?,
        var unionId: String?,
        var nickname: String?,
        var avatar: String?,
        var sex: String?,
        var phone: String?,
        var channel: String?,
        var jpushRegistrationId: String?,
        var osType: String = "ANDROID",
        var requestSource: String = "APP"
)
