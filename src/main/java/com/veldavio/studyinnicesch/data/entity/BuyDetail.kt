package com.veldavio.studyinnicesch.data.entity

/**
 * 购买状态
 */
data class BuyDetail(
    var buyStatus: Boolean,          //是否购买
    var remainAuditionNum: Int         //剩余试听次数
)
