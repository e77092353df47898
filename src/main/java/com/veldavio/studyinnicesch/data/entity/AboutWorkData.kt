/*
 * Pairs one activity configuration with a mutable list of activity entries.
 */
package com.veldavio.studyinnicesch.data.entity

data class AboutWorkData(
    var activityConfig: ActivityConfigData,
    var activities: MutableList<ActivityData>
)
