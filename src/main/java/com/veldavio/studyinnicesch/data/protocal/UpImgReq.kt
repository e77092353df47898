/*
 * Pairs an integer file value with an answer string, both required.
 */
package com.veldavio.studyinnicesch.data.protocal

class UpImgReq(
    var file:Int,
    var answer:String
)
