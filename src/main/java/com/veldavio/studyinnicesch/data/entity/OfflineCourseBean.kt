/*
 * Groups an offline course's detail, comment and classes; its fixed and cycle hour packages use
 * the same HourPackagesData type.
 */
package com.veldavio.studyinnicesch.data.entity

data class OfflineCourseBean(
    var classes: List<CourseClass>,
    var comment: CourseComment,
    var courseDetail: OfflineCourseDetail,
    var fixedHourPackages: List<HourPackagesData>,
    var cycleHourPackages: List<HourPackagesData>
)
