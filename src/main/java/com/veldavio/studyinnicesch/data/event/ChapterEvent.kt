/*
 * Carries a chapter id as a string, and two instances are equal when their ids match.
 */
package com.veldavio.studyinnicesch.data.event

data class ChapterEvent(var chapterId:String)
