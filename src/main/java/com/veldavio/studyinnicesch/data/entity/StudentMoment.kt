package com.veldavio.studyinnicesch.data.entity

//学生发布动态
data class StudentMoment(
    var content: String,//动态文字内容
    var createTime: String,//动态发布时间
    var momentId: Int,//动态id
    var momentUrls: String,//动态详情
    var topics: String,//动态关联的话题
    var momentType: String//动态类型
)
