package com.veldavio.studyinnicesch.data.protocal

/**
 * 绑定第三方登录账号请求
 */
class BindThirdReq(
        var operateType: String,
        var thirdId: String?,
        var accountType: String,
        var unionId: String?,
        var nickname: String?,
        var avatar: String?
)
