/*
 * Holds a teacher's profile, follow status and certificate flag, and implements Serializable so
 * instances can pass through Java object serialization.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class Teacher(
    var avatar: String,
    var teacherAvatar: String,
    var jobTitle: String,
    var teacherId: Int,
    var teacherName: String,
    var age: Int,
    var followStatus: Boolean,
    var gender: String,
    var signature: String,
    var teachingAge: Int,
    var jobCertificateStatus: Boolean,
    var teachingCourseCategories: String
):Serializable
