package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 *
 * desc   : 课程信息
 */
data class CourseInfoData(
    var courseName: String = "", // 课程标题
    var courseCover: String = "",// 封面
    var onlineCourseType: String = "", // 线上课程类型

    var categoryName: String = "", //课程分类名称
    var courseDetail: String = "", // 课程详情
    var courseContents: List<CourseContentsData>? = null, // 课程目录/章节
    var categoryId: Int = -1,
    var salePrice: Double = 0.00, // 课程售价
    var originalPrice: Double = 0.00, // 课程原价
    var hideStatus: Boolean = false, // 是否隐藏，false不隐藏，true隐藏
    var checkStatus: String = "", // 审核状态
    var rejectReason: String = "", // 拒绝理由
) : Serializable
