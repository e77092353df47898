package com.veldavio.studyinnicesch.data.entity

/**
 * 上课签到信息
 */
data class Roll(
    var rollStatus: String?,
    var scheduleDate: String
)
