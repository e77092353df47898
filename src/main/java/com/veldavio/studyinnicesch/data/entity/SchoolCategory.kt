/*
 * Pairs a campus id and name with a mutable isCheck selection flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class SchoolCategory (
    var campusId: Int,
    var campusName: String,
    var isCheck: Boolean
)
