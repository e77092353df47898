package com.veldavio.studyinnicesch.data.protocal

//投诉的实体类
data class ComplainReq(
    var idType:String, //	投诉类型
    var typeId:Int, //	被投诉对象的ID
    var complaintReason:String, //	投诉理由
    var contact:String, //	联系方式
    var pictures:String? = null //	投诉照片
)
