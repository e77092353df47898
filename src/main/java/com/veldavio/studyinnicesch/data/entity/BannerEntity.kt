/*
 * Holds one banner's picture, link, type label and numeric type id.
 */
package com.veldavio.studyinnicesch.data.entity

data class BannerEntity(
    var bannerPicture: String,
    var bannerType: String,
    var linkUrl: String,
    var bannerTypeId: Int
)
