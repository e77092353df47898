package com.veldavio.studyinnicesch.data.entity

/**
 * @param brandId 品牌ID
 * @param brandName 品牌名称
 */
data class BrandCategory(
    var brandId: Int,
    var brandName: String
)
