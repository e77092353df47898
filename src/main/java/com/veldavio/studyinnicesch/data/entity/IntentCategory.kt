/*
 * Pairs a category id and name with an isCheck flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class IntentCategory(var categoryId: Int, var categoryName: String, var isCheck: Boolean)
