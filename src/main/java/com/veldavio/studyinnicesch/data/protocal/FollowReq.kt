/*
 * Plain class naming one followed account by type string and integer id.
 */
package com.veldavio.studyinnicesch.data.protocal

class FollowReq(var accountType:String, //	关注的账号类型
                var accountId:Int //	关注的账号ID
)
