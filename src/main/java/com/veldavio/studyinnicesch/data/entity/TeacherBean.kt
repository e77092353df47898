/*
 * Bundles one teacher's detail with lists of campuses, courses, moments, resumes and course
 * categories; unlike Teacher, it does not implement Serializable.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeacherBean(
    var campuses: List<TeacherCampuse>,
    var courses: List<TeacherCourse>,
    var moments: List<TeacherMoment>,
    var resumes: List<TeacherResume>,
    var teacherDetail: TeacherDetail,
    var teachingCourseCategories: List<TeachingCourseCategory>
)
