/*
 * Course summary holding an id, a name, a cover, and a minimum and maximum price.
 */
package com.veldavio.studyinnicesch.data.entity

data class  ExcludeCourse(var courseCover:String,var courseId:Int,var courseName:String,var maxCoursePrice:Int,var minCoursePrice:Int)
