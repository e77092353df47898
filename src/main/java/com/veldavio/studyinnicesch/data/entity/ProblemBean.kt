/*
 * Bundles one homework's schedule data, status flags and question list.
 */
package com.veldavio.studyinnicesch.data.entity

data class ProblemBean(var scheduleId: Int, var homeworkId: Int, var scheduleDate: String, var homeworkName: String, var questionNum: String, var practiceStatus: Boolean, var commitStatus: Boolean, var questions: MutableList<QuestionsBean>)
