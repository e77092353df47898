package com.veldavio.studyinnicesch.data.entity

data class CorrectingData (
    var scheduleId:Int,   // 实践课id
    var classId:Int,   // 班级id
    var correctNum:Int,  // 已批改人数
    var notCorrectNum:Int,   // 未批改人数
    var courseName: String,   // 课程名称
    var className: String,   // 班级名称
    var campusName: String,   // 校区名称
    var classroomName: String,   // 教室名称
    var scheduleDate: String,   // 实践课日期
    var startTime: String,   // 实践课开始时间
    var endTime: String   // 实践课结束时间
)
