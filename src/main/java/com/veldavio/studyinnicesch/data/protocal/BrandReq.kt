/*
 * Data class pairing comment text with an integer score, with every field mutable.
 */
package com.veldavio.studyinnicesch.data.protocal

data class BrandReq(
    var commentContent:String,
    var score:Int //评分
)
