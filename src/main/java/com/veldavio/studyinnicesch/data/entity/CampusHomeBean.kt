/*
 * Read-only grouping of brand, banner and campus lists, each non-null but possibly empty.
 */
package com.veldavio.studyinnicesch.data.entity

data class CampusHomeBean(
    val brands : List<AusleseBrand>,
    val banners : List<BannerEntity>,
    val campuses : List<Campuse>
)
