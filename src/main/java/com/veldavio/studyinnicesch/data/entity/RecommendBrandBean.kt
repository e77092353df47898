/*
 * Holds a brand's id, name, icon, tags string and campus count.
 */
package com.veldavio.studyinnicesch.data.entity

data class RecommendBrandBean(
    var brandIcon: String,
    var brandId: Int,
    var brandName: String,
    var campusNum: Int,
    var tags: String
)
