/*
 * Pairs a non-null TeachClassDetail with a TeachLatestSchedule that may be null.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeachClassDetailBean(
    var classDetail: TeachClassDetail,
    var latestSchedule: TeachLatestSchedule?
)
