package com.veldavio.studyinnicesch.data.entity

/**
 * @param activityConfig 活动配置信息
 * @param bargainInfo 发起人砍价记录
 * @param bargainDetails 砍价详情
 */
data class BarGainsInfoData(
    var activityConfig: BarGainConfigData,
    var bargainInfo: BarGainsData,
    var bargainDetails: List<BarGainDetailsData>
)
