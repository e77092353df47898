/*
 * Holds one ID-card verification record in mutable properties: the holder's details, an expiry
 * date, both card pictures, a certificate status and a failure reason.
 */
package com.veldavio.studyinnicesch.data.entity

data class ApproveData(
     var realname:String,
     var idcardNo:String,
     var longTermStatus:Boolean,
     var expiredDate:String,
     var idcardNormalPicture:String,
     var idcardReversePicture:String,
     var certificateStatus:String,
     var failedReason:String
)
