/*
 * Holds one class's ids, names, status text, leave flag and schedule type.
 */
package com.veldavio.studyinnicesch.data.entity

data class ClassDetail(
    var classId: Int,
    var className: String,
    var classGroupId: String,
    var courseId: Int,
    var courseName: String,
    var classStatus: String,
    var allowLeaveStatus: Boolean,
    var scheduleType: String
)
