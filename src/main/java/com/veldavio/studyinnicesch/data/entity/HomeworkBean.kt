package com.veldavio.studyinnicesch.data.entity

/**
 * 作业bean
 */
data class HomeworkBean(
    var homeworkId:Int,
    var homeworkName:String,
    var questions:List<Question>
)
