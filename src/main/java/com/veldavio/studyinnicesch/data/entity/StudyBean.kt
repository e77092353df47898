/*
 * Groups study counts, purchase flags, and schedule and student lists; latestCourseSchedule is
 * nullable, so callers must handle its absence.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * The list fields are non-null but may be empty.
 */
data class StudyBean(
                     var correctNum: Int,
                    var hasBuyCourse: Boolean,
                    var hasOfflineCourse: Boolean,
                     var latestCourseSchedule: LatestCourseSchedule?,
                    var schedules: List<StudySchedule>,
                    var students: List<Student>,
                    var waitArrangeNum: Int,
                    var waitCorrectNum: Int,
                    var waitPracticeNum: Int
)
