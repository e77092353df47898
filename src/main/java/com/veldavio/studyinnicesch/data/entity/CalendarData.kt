/*
 * Mutable year-and-month pair compared by value, so equal pairs match in sets and maps.
 */
package com.veldavio.studyinnicesch.data.entity

data class CalendarData(var year: Int, var month: Int)
