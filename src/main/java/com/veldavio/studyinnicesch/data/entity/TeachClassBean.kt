/*
 * Groups a non-null, possibly empty list of TeachClass records under one course id and name.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeachClassBean(
        var classes: List<TeachClass>,
        var courseId: Int,
        var courseName: String
)
