/*
 * Pairs a hot word's display name with its id, both held as strings.
 */
package com.veldavio.studyinnicesch.data.entity

data class HotWordBean(
    /**
     *热词名称
     */
    var searchWord: String,
    /**
     *热词id
     */
    var keyword: String
)
