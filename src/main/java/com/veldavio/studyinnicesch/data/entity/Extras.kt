/*
 * Mutable data class grouping class, order and schedule ids with a data type string.
 */
package com.veldavio.studyinnicesch.data.entity

data class Extras(
    var classId: Int,
    var orderId: Int,
    var dataType: String,
    var scheduleId: Int
)
