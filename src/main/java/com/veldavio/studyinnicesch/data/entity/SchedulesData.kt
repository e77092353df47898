package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

//秒测的具体题目的作业
data class SchedulesData(
    var scheduleId:String, //作业ID
    var homeworkId:Int, //作业ID(题库里对应的)
    var questionNum:Int, //题目数
    var scheduleDate:String, //作业时间
    var homeworkName:String, //作业名
    var answerType:String, //作业类型
    var practiceStatus:Boolean,//是否已经练习过
    var mustPracticeStatus:Boolean,//是否必做
    var commitStatus:Boolean,//是否已提交
    var questions: List<QuestionsData>

):Serializable
