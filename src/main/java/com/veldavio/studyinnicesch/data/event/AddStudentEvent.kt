package com.veldavio.studyinnicesch.data.event

/**
 * 添加学生
 */

class AddStudentEvent
