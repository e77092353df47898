package com.veldavio.studyinnicesch.data.protocal

//忘记密码的实体类
class ForgotPwdReq(
    var validateMethod: String,
    var validateParam: String,
    var validateCode: String,
    var newPassword: String,
    var deviceId: String,
    var osType: String = "ANDROID",
    var requestSource: String = "APP"
)
