/*
 * Holds one teacher's profile fields in a data class whose equality, hashing, toString and copy
 * cover all twelve mutable properties; only jobTitle may be null.
 */
package com.veldavio.studyinnicesch.data.entity

data class SearchTeacher(
       var age: Int,
       var followStatus: Boolean,
       var gender: String,
       var jobTitle: String?,
       var signature: String,
       var teacherAvatar: String,
       var teacherId: Int,
       var teacherName: String,
       var teachingAge: Int,
       var teachingCategories: String,
       var jobCertificateStatus: Boolean,
       var teachingCourseCategories: String
)
