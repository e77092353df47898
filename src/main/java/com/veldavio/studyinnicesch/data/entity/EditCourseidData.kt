/*
 * Bundles a course's detail with its chapters and implements Serializable, so the pair can be
 * written as one object.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class EditCourseidData(var courseDetail: CourseDetailData,var chapters:List<ChapterData>) : Serializable
