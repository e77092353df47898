package com.veldavio.studyinnicesch.data.protocal

/**
 * 修改密码请求 (设置密码时旧密码为空)
 */
class ChangePwdReq(
        var oldPassword: String?,
        var newPassword: String
)
