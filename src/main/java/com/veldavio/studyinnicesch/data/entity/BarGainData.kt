/*
 * Pairs one activity configuration with its list of bargain entries.
 */
package com.veldavio.studyinnicesch.data.entity

data class BarGainData(
    var activityConfig: BarGainConfigData,
    var bargains: List<BarGainsData>
)
