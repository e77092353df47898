/*
 * Immutable data about one brand: id, name, icon and campus count.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * All tags are held in one String, not a list.
 */
data class AusleseBrand(
    val brandId: Int,
    val brandName: String,
    val brandIcon: String,
    val tags: String,
    val campusNum: Int
)
