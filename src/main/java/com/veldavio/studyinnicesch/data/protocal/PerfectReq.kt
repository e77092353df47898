/*
 * Requires a phone number; studentId and realname default to null.
 */
package com.veldavio.studyinnicesch.data.protocal

data class PerfectReq(var phoneNumber:String,var studentId:Int?=null,var realname:String?=null)
