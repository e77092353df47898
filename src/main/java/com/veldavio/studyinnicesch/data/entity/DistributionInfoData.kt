/*
 * Carries distribution totals, this month's commission and the share-rule text.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DistributionInfoData(
    /**
     * 累积分销收益
     */
    var totalCommission: Double,
    /**
     * 累计分销订单
     */
    var totalDistributionNum: Int,
    /**
     * 分销总额
     */
    var totalDistributionAmount: Double,
    /**
     * 本月收益
     */
    var curMonthCommission: Double,
    /**
     * 分成比例说明
     */
    var distributionRule: String
): Parcelable
