/*
 * Holds one distributed course's summary: its id, name, cover, creator, order count and total
 * income, all in mutable properties.
 */
package com.veldavio.studyinnicesch.data.entity

data class DistributeCoursesData(
    /**
     * 课程ID
     */
    var courseId: Int,
    /**
     * 课程名称
     */
    var courseName: String,
    /**
     * 课程封面
     */
    var courseCover: String,
    /**
     * 课程创建人
     */
    var courseCreatorName: String,
    /**
     * 分销订单
     */
    var orderNum: Int,
    /**
     * 课程分销收入总额
     */
    var totalIncome: Double
) {

}
