package com.veldavio.studyinnicesch.data.entity

/**
 *@description  搜索得到的学生
 *@param avatar 头像
 *@param followStatus 是否已关注
 *@param gender  性别
 *@param nickname  名字
 *@param signature  签名
 *@param accountId 账户id
 */
data class SearchStudent(
    var accountId: Int,
    var avatar: String,
    var followStatus: Boolean,
    var gender: String,
    var nickname: String,
    var signature: String
)
