package com.veldavio.studyinnicesch.data.protocal

import java.io.Serializable

class AddAddressReq(
    var province: String,//省
    var city: String,//市
    var district: String,//区
    var detailAddress: String,//详细地址
    var longitude: String,//经度
    var latitude: String,//纬度
    var tag: String?//地址类型
) :
    Serializable
