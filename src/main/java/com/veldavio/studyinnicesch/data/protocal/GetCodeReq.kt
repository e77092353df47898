package com.veldavio.studyinnicesch.data.protocal

//获取验证码的实体类
class GetCodeReq(
    var validateMethod: String,
    var validateParam: String,
)
