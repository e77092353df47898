/*
 * Holds a nickname, avatar and bargain price for one record.
 */
package com.veldavio.studyinnicesch.data.entity

data class BarGainDetailsData(
    var nickname: String,
    var avatar: String,
    var bargainPrice: Double
)
