/*
 * Holds the same four mutable fields as TeachingCourseCategory, declared on one line.
 */
package com.veldavio.studyinnicesch.data.entity

data class TeachingProfileCourseCategory(var categoryId: Int, var categoryName: String, var courseType: String, var teachingCategoryId: Int)
