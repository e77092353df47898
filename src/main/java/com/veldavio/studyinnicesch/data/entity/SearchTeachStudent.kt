package com.veldavio.studyinnicesch.data.entity

/**
 *@description  搜索的研习班的获得的学生
 *@param age 年龄
 *@param avatar 头像
 *@param gender 性别
 *@param potentialCourseCategories 有可能的课程
 *@param realname 真实姓名
 *@param studentId 学生的id
 *@param addStatus  是否添加
 */

data class SearchTeachStudent(
    var age: Int,
    var avatar: String,
    var gender: String,
    var potentialCourseCategories: String,
    var realname: String,
    var studentId: Int,
    var addStatus: Boolean
)
