package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * 类描述：课程
 */
data class CoursesData(
    var courseId: Int, //课程ID
    var courseName: String, //课程名称
    var courseCover: String, //封面
    var categoryName: String, //课程类型
    var onlineCourseType: String, //上课模式
    var topStatus: Boolean, //是否置顶 是1 否0
    var hideStatus: Boolean, //是否隐藏 是1 否0
    var saleNum: String, //售出数量
    var totalSectionNum: String, //课时数量
    var saleStatus: Boolean, //上下架 是1 否0
    var checkStatus: String, //审核状态 待审核：EXAMING 审核通过：PASS ，审核失败：REJECT
    var rejectReason: String //审核失败理由
) : Serializable
