/*
 * Boolean commit status plus a required Answers list that has no default.
 */
package com.veldavio.studyinnicesch.data.protocal

class HomeworkReq(
    var commitStatus:Boolean,//	提交状态
    var answers:List<Answers>
)
