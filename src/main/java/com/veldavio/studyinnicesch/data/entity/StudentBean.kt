package com.veldavio.studyinnicesch.data.entity

//学生详情信息 课程信息 课程点赞  点评
data class StudentBean(
    var courses: MutableList<StudentCourse>,
    var moments: MutableList<StudentMoment>,
    var studentDetail: StudentDetail
)
