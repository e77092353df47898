/*
 * Pairs a list of city names with one first-letter string.
 */
package com.veldavio.studyinnicesch.data.entity

data class OpenCityBean (
    var cities: List<String>,
    var firstLetter: String
)
