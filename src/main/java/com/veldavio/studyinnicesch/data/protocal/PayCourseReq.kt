/*
 * Only courseId is required; the other six payment fields default to null.
 */
package com.veldavio.studyinnicesch.data.protocal

data class PayCourseReq(var courseId:Int,var classId:Int?=null,var studentId:Int?=null,var packageId:Int?=null,var groupId:Int? = null, var activityType:String? = null, var invitationCode:String?= null)
