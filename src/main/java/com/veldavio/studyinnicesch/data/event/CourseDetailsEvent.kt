package com.veldavio.studyinnicesch.data.event

/**
 * 课程详情
 */
class CourseDetailsEvent
