/*
 * Holds an option number and sentence that can go through Java object serialization.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class OptionsData(
    var optionNo: String,
    var optionSentence: String
) :Serializable
