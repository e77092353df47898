package com.veldavio.studyinnicesch.data.entity

//校区
data class TeacherCampuse(
    var campusId: Int,      //校区id
    var campusName: String  //校区名称
)
