package com.veldavio.studyinnicesch.data.entity

data class CorrectingRecordData (
    var scheduleId:Int,   // 实践课id
    var classId:Int,   // 班级id
    var courseName: String,   // 课程名称
    var className: String,   // 班级名称
    var scheduleType: String,   // 实践课类型
    var chapter: String,   // 课次
    var campusName: String,   // 校区名称
    var classroomName: String,   // 教室名称
    var scheduleDate: String,   // 实践课日期
    var startTime: String,   // 实践课开始时间
    var endTime: String,   // 实践课结束时间
    var studentAvatars: String,   // 学生头像路径
    var studentNum: String,   // 学生数量
    var correctNum: String,   // 已批改人数
    var notCorrectNum: String,   // 未批改人数
    var notPracticeNum: String   // 未练习人数
)
