package com.veldavio.studyinnicesch.data.entity

/**
 * 登录成功实体类
 * 包含用户访问令牌、头像、电子邮件、性别、会话ID、新用户标识、昵称、电话号码、第三方ID、
 * 统一ID、用户签名和邀请码等信息
 *
 * @property accessToken 访问令牌
 * @property avatar 头像URL
 * @property email 电子邮件地址
 * @property gender 性别
 * @property imId 会话ID
 * @property newUser 新用户标识
 * @property nickname 昵称
 * @property phoneNumber 电话号码
 * @property thirdId 第三方ID
 * @property unionId 统一ID
 * @property userSig 用户签名
 * @property invitationCode 邀请码
 */
data class LoginInfo(
    var accessToken: String,
    var avatar: String,
    var email: String,
    var gender: String,
    var imId: String?,
    var newUser: Boolean,
    var nickname: String,
    var phoneNumber: String,
    var thirdId: String,
    var unionId: String,
    var userSig: String,
    var invitationCode : String
)
