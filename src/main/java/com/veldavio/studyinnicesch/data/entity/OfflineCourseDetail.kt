/*
 * Holds one offline course's details as mutable fields: brand, campus, category, price range,
 * distance, sales count and score.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Every field is non-null and has no default, so each value must be given when building one;
 * equality and copy() cover all sixteen fields.
 */
data class OfflineCourseDetail(
    var brandIcon: String, // 品牌图标
    var brandName: String, // 品牌名称
    var campusName: String, // 校区名称
    var categoryName: String, // 分类名称
    var courseCover: String,
    var courseCreatorType: String,
    var courseDetail: String,
    var courseId: Int,
    var courseName: String,
    var distance: Int, // 距离
    var maxCoursePrice: Int,
    var minCoursePrice: Int,
    var purchaseNotes: String, // 购买须知
    var activityType: String,
    var saleNum: Int, // 销量
    var score: Double // 评分
)
