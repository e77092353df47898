/*
 * Holds one brand's profile: like, fan, campus and teacher counts, contact and address details,
 * map coordinates and follow status.
 */
package com.veldavio.studyinnicesch.data.entity

/**
 * Only cover, contact account, slideshow, tags and hotline may be null; the rest are non-null.
 */
data class BrandDetail(
    var beingLikedNum: Int,
    var brandIcon: String,
    var brandCover: String?,
    var contactAccountImId:String?,
    var brandId: Int,
    var brandName: String,
    var campusNum: Int,
    var city: String,
    var contactPhone: String,
    var detailAddress: String,
    var distance: Int,
    var district: String,
    var fansNum: Int,
    var followStatus: Boolean,
    var introduction: String,
    var latitude: Double,
    var longitude: Double,
    var province: String,//省
    var slideshow: String?,
    var tags: String?,
    var hotline: String?,//热线电话
    var teacherNum: Int
)
