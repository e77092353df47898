/*
 * Holds one class of a course: its start and end dates, enrollment limit, lowest and highest
 * price, schedules and teachers.
 */
package com.veldavio.studyinnicesch.data.entity

data class CourseClass(
        var classId: Int,
        var className: String,
        var endDate: String,
        var enrollLimit: Int,
        var maxCoursePrice: Double,
        var minCoursePrice: Double,
        var scheduleType: String,
        var schedules: MutableList<CourseSchedule>,
        var startDate: String,
        var teachers: MutableList<Teacher>
)
