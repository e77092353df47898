/*
 * Mutable data holder pairing a purchase flag with a remaining audition count.
 */
package com.veldavio.studyinnicesch.data.entity

data class PreBuyDetailData(
    //是否能购买
    var buyStatus: Boolean,
    //剩余试听次数
    var remainAuditionNum: Int,
)
