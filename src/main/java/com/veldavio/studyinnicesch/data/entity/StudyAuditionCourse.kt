/*
 * Holds one mutable schedule date, kept as a plain string.
 */
package com.veldavio.studyinnicesch.data.entity

data class StudyAuditionCourse(
                               var scheduleDate: String
)
