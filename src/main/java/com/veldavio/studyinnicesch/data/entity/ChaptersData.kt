/*
 * Has the same shape as ChapterData, except that chapterId is a String.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * Because chapterId is text here, comparing it with ChapterData's integer id needs a conversion.
 */
data class ChaptersData(
  var chapterId:String,
  var chapterName: String,
  var sections: List<SectionsData>
) : Serializable
