/*
 * Holds one brand's icon, id and name, all three non-null and mutable.
 */
package com.veldavio.studyinnicesch.data.entity

data class RecommendSelectBrand(
    var brandIcon: String,
    var brandId: Int,
    var brandName: String
)
