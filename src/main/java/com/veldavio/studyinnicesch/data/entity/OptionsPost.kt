/*
 * Carries the same option number and sentence as OptionsData, but is not Serializable.
 */
package com.veldavio.studyinnicesch.data.entity

data class OptionsPost(
    var optionNo: String,
    var optionSentence: String
)
