/*
 * Pairs one CorrectDetail with its list of Correct entries in a single mutable record.
 */
package com.veldavio.studyinnicesch.data.entity

data class CorrectionRecord (
    var correctDetail : CorrectDetail,
    var corrects : List<Correct>
)
