package com.veldavio.studyinnicesch.data.entity

/**
 * 预约详情数据类
 * 包含预约信息、课程信息、学校信息、联系方式等
 *
 * @property campusCover 校区封面图片URL
 * @property campusId 校区ID
 * @property campusName 校区名称
 * @property courseCover 课程封面图片URL
 * @property courseId 课程ID
 * @property courseName 课程名称
 * @property coursePrice 课程价格
 * @property courseType 课程类型
 * @property distance 距离
 * @property createTime 创建时间
 * @property contactPhone 联系电话
 * @property reservationId 预约ID
 * @property platformImId 平台会话ID
 * @property reserveStartDate 预约开始日期
 * @property reserveEndDate 预约结束日期
 * @property reserveStatus 预约状态
 * @property students 学员列表
 */
data class MakeDetailsData (
    /**
     * 校区封面图片URL
     */
    var campusCover: String,
    /**
     * 校区ID
     */
    var campusId: Int,
    /**
     * 校区名称
     */
    var campusName: String,
    /**
     * 联系电话
     */
    var contactPhone: String,
    /**
     * 课程封面图片URL
     */
    var courseCover: String,
    /**
     * 课程ID
     */
    var courseId: Int,
    /**
     * 课程名称
     */
    var courseName: String,
    /**
     * 课程价格
     */
    var coursePrice: Double,
    /**
     * 课程类型
     */
    var courseType: String,
    /**
     * 创建时间
     */
    var createTime: String,
    /**
     * 距离
     */
    var distance: Int,
    /**
     * 预约ID
     */
    var reservationId: Int,
    /**
     * 预约结束日期
     */
    var reserveEndDate: String,
    /**
     * 预约开始日期
     */
    var reserveStartDate: String,
    /**
     * 预约状态
     */
    var reserveStatus: String,

    /**
     * 平台会话ID
     */
    var platformImId : String,

    /**
     * 学员列表
     */
    var students: List<Student>
)
