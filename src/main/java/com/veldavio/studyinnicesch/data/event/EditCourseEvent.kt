/*
 * Pairs a category id with its name, and equality requires both fields to match.
 */
package com.veldavio.studyinnicesch.data.event

data class EditCourseEvent(var categoryId: Int, var categoryName: String)
