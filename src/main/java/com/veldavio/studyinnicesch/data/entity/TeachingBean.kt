package com.veldavio.studyinnicesch.data.entity

//课表
data class TeachingBean(
    var hasOfflineCourse: Boolean,
    var hasBindOrganization: Boolean,
    var latestCourseSchedule: LatestCourseSchedule?,
    var schedules: List<TeachingSchedule>,
    var waitArrangeNum: Int,
    var waitCorrectNum: Int
)
