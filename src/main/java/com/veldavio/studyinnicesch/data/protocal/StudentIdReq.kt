/*
 * Wraps one non-null integer student id for a request.
 */
package com.veldavio.studyinnicesch.data.protocal

class StudentIdReq(
    var studentId: Int,
)
