/*
 * Holds one course reservation record: its ids and names, its status, its start and end dates kept
 * as plain strings, and its students.
 */
package com.veldavio.studyinnicesch.data.entity

data class MakeRecordData(
        var courseId: Int,
        var courseName: String,
        var courseType: String,
        var createTime: String,
        var reservationId: Int,
        var reserveEndDate: String,
        var reserveStartDate: String,
        var reserveStatus: String,
        var students: List<Students>
)
