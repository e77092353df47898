/*
 * Groups account strings, one profile detail record and a list of course category records.
 */
package com.veldavio.studyinnicesch.data.entity

import com.google.gson.Gson

data class TeacherProfileBean(
    var accounts: List<String>,
    var teacherDetail: TeacherProfileDetail,
    var teachingCourseCategories: List<TeachingProfileCourseCategory>
){
    /**
     * Prints the object as Gson JSON instead of the data-class default form.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
