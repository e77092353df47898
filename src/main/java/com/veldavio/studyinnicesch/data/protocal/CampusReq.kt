/*
 * Same shape as BrandReq, pairing mutable comment text with an integer score.
 */
package com.veldavio.studyinnicesch.data.protocal

data class CampusReq(
    var commentContent:String,
    var score:Int //	评分
)
