package com.veldavio.studyinnicesch.data.entity

data class SchoolShareDataBean(
    var schoolLogo:String?,//学校图片
    var schoolName:String?,//学校名称
    var schoolTags:MutableList<String>?,//学校标签,可能为空
    var courseNum:Int?,//在学课程
    var teacherNum:Int?,//老师数量
    var studentNum:Int?,//在学学生
    var fansNum:Int?,//学校粉丝
    var likedNum:Int?,//点赞数量
    var userAvatar:String?,//用户头像
    var userNickname:String?//用户昵称
)
