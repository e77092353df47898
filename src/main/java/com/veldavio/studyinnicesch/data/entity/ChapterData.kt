/*
 * Groups a chapter's integer id and name with its SectionsData list.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * Java serialization of an instance also writes the sections list, so its elements must be
 * Serializable.
 */
data class ChapterData(
    var chapterId:Int,
    var chapterName: String,
    var sections: List<SectionsData>
) : Serializable
