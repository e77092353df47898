/*
 * Pairs a campus id and name with a mutable isCheck flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class SchedulesCampuse (
        var campusId: Int,
        var campusName: String,
        var isCheck: Boolean
)
