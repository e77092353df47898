/*
 * Groups student ids into arrived, late, on-leave and absent roll-call lists.
 */
package com.veldavio.studyinnicesch.data.protocal

class RollCallReq(
    var arriveStudentIds: List<Int>,//	到齐
    var beLateStudentIds: List<Int>,//	迟到
    var leaveStudentIds: List<Int>,//	请假
    var notArriveStudentIds: List<Int>,//未到
)
