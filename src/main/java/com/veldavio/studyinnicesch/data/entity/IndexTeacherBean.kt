/*
 * Holds one teacher's profile fields plus a followStatus flag, all reassignable.
 */
package com.veldavio.studyinnicesch.data.entity

data class IndexTeacherBean(var signature: String, var teacherAvatar: String,
                            var teacherId: Int, var teacherName: String,
                            var teachingAge: Int, var teachingCourseCategories: String,var followStatus: Boolean )
