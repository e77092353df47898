/*
 * Holds one campus as a flat record with no nested courses, adding a cover name and cover text.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Being a data class, equals and copy cover all twelve constructor fields.
 */
data class CampusesMapBean(
    val campusCover: String,
    val campusCoverName: String,
    val campusCoverText: String,
    val campusId: Int,
    val campusName: String,
    val courseNum: Int,
    val distance: Int,
    val latitude: Double,
    val longitude: Double,
    val score: Double,
    val tags: String,
    val teacherNum: Int
) {
}
