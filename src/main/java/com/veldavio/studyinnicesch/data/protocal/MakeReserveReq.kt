/*
 * Carries the reservation fields; only reserveEndDate is nullable, and every other field must be
 * given.
 */
package com.veldavio.studyinnicesch.data.protocal

data class MakeReserveReq(var studentIds:List<Int>,var auditionCourseId:Int,var reserveStartDate:String,var reserveEndDate:String?,var contactPhone:String)
