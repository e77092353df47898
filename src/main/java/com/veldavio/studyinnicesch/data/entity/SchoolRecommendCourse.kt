/*
 * Holds one recommended course for a school listing, with branding, campus, pricing, sales, rating
 * and teacher details; it implements Serializable, so Java serialization of an instance also needs
 * every Teacher in teachers to be serializable.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * All 21 properties are non-null vars, so every value must be supplied at construction; equals,
 * hashCode and copy cover all of them.
 */
data class SchoolRecommendCourse(
    /**
     * 品牌图标
     */
    var brandIcon: String,
    /**
     * 品牌名称
     */
    var brandName: String,
    /**
     * 校区名称
     */
    var campusName: String,
    /**
     * 分类名称
     */
    var categoryName: String,
    /**
     * 课程封面
     */
    var courseCover: String,
    /**
     * 创建者类型
     */
    var courseCreatorType: String,
    var courseId: Int,
    /**
     * 课程名称
     */
    var courseName: String,
    /**
     * 课程类型
     */
    var courseType: String,
    /**
     * 距离
     */
    var distance: Int,
    /**
     * 招生对象
     */
    var enrollmentTarget: String,
    /**
     * 活动类型
     */
    var activityType: String,
    /**
     * 最高课程价格
     */
    var maxCoursePrice: Int,
    /**
     * 最低课程价格
     */
    var minCoursePrice: Int,
    /**
     * 最低优惠前价格
     */
    var minOriginPrice: Int,
    /**
     * 原价
     */
    var originalPrice: Int,
    /**
     * 销量
     */
    var saleNum: Int,
    /**
     * 活动价格
     */
    var salePrice: Int,
    /**
     * 评分
     */
    var score: Double,
    /**
     * 授课老师名字
     */
    var teacherName: String,
    /**
     * 授课老师
     */
    var teachers: List<Teacher>
):Serializable
