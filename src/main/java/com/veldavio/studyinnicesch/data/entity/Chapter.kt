/*
 * Groups a named chapter with its list of sections.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Both properties are var, so they can be reassigned after creation.
 */
data class Chapter(
    var chapterName: String,
    var sections: List<Section>
)
