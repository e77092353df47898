/*
 * Collects an evaluation in which content, score, teachers, campus and brand default to null and
 * anonymousStatus defaults to false.
 */
package com.veldavio.studyinnicesch.data.protocal

data class OrderEvalutionReq(
    var commentContent: String? = null,
    var score: Int? = null,
    var anonymousStatus: Boolean = false,
    var teachers: List<TeachersReq>? = null,
    var campus: CampusReq? = null,
    var brand: BrandReq? = null
)
