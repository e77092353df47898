/*
 * Holds classes plus hour packages, with cycle and fixed packages as separate types,
 * CycleHourPackage and FixedHourPackage.
 */
package com.veldavio.studyinnicesch.data.entity

data class OfflineCourseClassBean(
    var classes: List<CourseClass>,
    var cycleHourPackages: List<CycleHourPackage>,
    var fixedHourPackages: List<FixedHourPackage>
)
