package com.veldavio.studyinnicesch.data.entity

/**
 * 首页课程数据
 * */
data class CourseBean(
        var banners: MutableList<BannerEntity>?,
        var categories: MutableList<CategoryBean>,
        var groupBuyingCourses: MutableList<GroupBuyingCourse>?,
        var newCourses: MutableList<NewCourse>,
        var onlineCourses: MutableList<OnlineCourse>?,
        var preferenceCourses: MutableList<PreferenceCourse>,
        var activityConfig: CourseActivityConfig
)
