/*
 * Leave request: a required reason and student ids, and a remark that may be null.
 */
package com.veldavio.studyinnicesch.data.protocal

class StudyLeaveReq(
    var leaveReason: String,
    var studentIds: List<Int>,
    var remark: String?,
)
