package com.veldavio.studyinnicesch.data.entity

data class StayDecorateData(
    var scheduleId:Int,//排课id
    var classId:Int,//班级id
    var courseName:String,//课程名
    var className:String,//班级名
    var campusName:String,//校区名
    var classroomName:String,//教室名
    var scheduleDate:String,//上课日期
    var startTime:String,//开始时间
    var endTime:String,//结束时间
)
