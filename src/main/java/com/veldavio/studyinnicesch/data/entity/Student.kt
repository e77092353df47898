package com.veldavio.studyinnicesch.data.entity

/**
 * 学生信息
 */
data class Student(
    var avatar: String,                 //头像
    var className: String,              //班级名称
    var enrollNum: Int,                 //报名ID
    var studentId: Int,                 //ID
    var realname: String,               //姓名
    var gender: String,                 //性别
    var age: Int,                       //年龄
    var transferStudentStatus: Boolean, //是否是转班的学员
    var rollStatus: String,             //点名状态，NORMAL 正常，ARRIVE 到课，NOT_ARRIVE_REQUEST 缺勤请假，NOT_ARRIVE 缺勤未请假,BE_LATE迟到,LEFT_EARLY早退
    var imId:String,
    var leaveStatus: Boolean,               //是否请假成功 true 是
    var remainLeaveTimes:Int,               //已请假次数
    var remainCourseTimes:Int,              //剩余课次
    var totalCourseTimes:Int,               //总课次
    var isCheck: Boolean = false,
    var latestSchedule: SchedulesAction?,           //最近上课记录
    var arriveTimes: String = "",       //到课课次
    var notArriveTimes: String = "",    //旷课课次
    var leaveTimes: String = "",        //请假课次
    var beLateTimes: String = "",       //迟到课次
    var attendanceRate: Double = 0.0,   //出勤率
    var isSelected:Boolean          //补课状态
)
