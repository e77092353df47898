/*
 * Pairs a file name with its link as two mutable, non-null strings.
 */
package com.veldavio.studyinnicesch.data.entity

data class FileBean(
    var fileName: String,
    var fileLink: String
)
