/*
 * Holds a list of StarTeacher entries and a list of Teacher entries together.
 */
package com.veldavio.studyinnicesch.data.entity

data class IndexTeacher(
    var starTeachers: List<StarTeacher>,
    var teachers: List<Teacher>
)
