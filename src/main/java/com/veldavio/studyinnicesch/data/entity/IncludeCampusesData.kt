/*
 * Describes a campus with its courses; Java serialization also needs IncludeCoursesData to be
 * serializable, and distance may be null.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class IncludeCampusesData(
    var campusId: Int,
    var campusName: String,
    var campusCover: String,
    var distance: Int?,
    var courseNum: Int,
    var includeCourses: MutableList<IncludeCoursesData>
): Serializable
