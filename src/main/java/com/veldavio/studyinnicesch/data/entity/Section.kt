/*
 * Mutable data class holding one section's id, name, type, content and free-trial flag.
 */
package com.veldavio.studyinnicesch.data.entity

data class Section(
        var freeTrialStatus: Boolean,
        var sectionContent: String,
        var sectionId: Int,
        var sectionName: String,
        var sectionType: String
)
