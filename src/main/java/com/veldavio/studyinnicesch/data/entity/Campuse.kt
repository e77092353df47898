/*
 * Holds one campus: its location, rating, tags, teacher and course counts, and its nested list of
 * courses.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Being a data class, equality compares every field, including the courses list.
 */
data class Campuse(
    val campusCover: String,
    val campusId: Int,
    val campusName: String,
    val courseNum: Int,
    val courses: List<Course>,
    val distance: Int,
    val latitude: Double,
    val longitude: Double,
    val score: Double,
    val tags: String,
    val teacherNum: Int
)
