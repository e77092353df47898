/*
 * Pairs one PackageInfoData value with a list of CoursesData values.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeacherOnLineData(
    var packageInfo: PackageInfoData,
    var courses: List<CoursesData>
)
