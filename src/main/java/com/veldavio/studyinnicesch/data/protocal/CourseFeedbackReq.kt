/*
 * Plain class pairing an integer student id with the feedback text.
 */
package com.veldavio.studyinnicesch.data.protocal

class CourseFeedbackReq(var studentId:Int, //	当前学生的id
                        var feedbackContent:String //	反馈的内容
)
