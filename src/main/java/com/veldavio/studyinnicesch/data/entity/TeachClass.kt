/*
 * Mutable record of one class, with its schedule type, student count and two lesson counters.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeachClass(
        var classId: Int,
        var className: String,
        var scheduleType: String,
        var studentNum: Int,
        var teachingTimes: Int,
        var totalCourseTimes: Int
)
