/*
 * Holds a required complaint reason; pictures and imId default to null.
 */
package com.veldavio.studyinnicesch.data.protocal

data class ImidReq(var complaintReason:String,var pictures:String? = null, var imId: String? = null)
