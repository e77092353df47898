/*
 * Bundles order, student, teacher, activity-config and wait-group data into one mutable value,
 * with no defaults.
 */
package com.veldavio.studyinnicesch.data.entity

data class OrderDetailData(
    var orderDetail: OrderDetailInfo,
    var studentDetail: StudentDetailInfo,
    var teachers: List<TeacherInfo>,
    var activityConfig: BarGainConfigData,
    var waitGroup: WaitGroupData
)
