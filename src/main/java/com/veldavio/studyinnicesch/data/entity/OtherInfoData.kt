package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * 用户信息
 */
data class OtherInfoData(
    var remainAuditionNum: Int,
    var phoneNumber: String,

) : Serializable
