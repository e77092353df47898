package com.veldavio.studyinnicesch.data.entity

//老师课程
data class TeacherCourse(
    var brandIcon: String,       //培训机构图标
    var brandName: String,    //培训机构名称
    var campusName: String,     //校区名称
    var categoryName: String,     //课程分类名称
    var courseCover: String,      //课程封面
    var courseCoverName: String,       //课程封面名称
    var courseCoverText: String,      //课程封面文字
    var courseCreatorType: String,       //课程创建类型
    var courseId: Int,                   //课程ID
    var courseName: String,             //课程名称
    var courseType: String,            //课程类型
    var activityType: String,             //活动类型
    var distance: Int,                    //距离
    var enrollmentTarget: String,            //招生对象
    var minCoursePrice: Int,     //最低活动价
    var minOriginPrice: Int,       //最低原始价
    var originalPrice: Int,        //原始价格
    var saleNum: Int,              //销量
    var salePrice: Int,             //销售价格
    var score: Double,              //课程评分
    var teacherName: String,          //老师名称
    var teachers: List<TeacherMain>  // 教师信息
)
