package com.veldavio.studyinnicesch.data.protocal

/*
登录
 */
class PhoneLoginReq(
    var phoneNumber:String,
    var loginMethod:String,//SMS_CODE
    var loginParam:String,
    var invitationCode:String?,
    var deviceId:String,
    var osType:String="ANDROID",
    var requestSource:String="APP",

    )
