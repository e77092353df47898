/*
 * Holds a class category's numeric id and display name as mutable data.
 */
package com.veldavio.studyinnicesch.data.entity

data class ClassCategory(
    var categoryId: Int,
    var categoryName: String
)
