/*
 * Holds one campus's full record as a mutable data class: brand, address and coordinates,
 * contacts, counts, rating and follow state.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

/**
 * Only introduction, contactAccountImId and slideshow accept null; as Serializable, every property
 * type must serialize too.
 */
data class SchoolCampusDetail(
    var beingLikedNum: Int,
    var brandId: Int,
    var brandName: String,
    var campusCover: String,
    var campusId: Int,
    var campusName: String,
    var city: String,
    var contactPhone: String,
    var courseNum: Int,
    var detailAddress: String,
    var distance: Int,
    var district: String,
    var fansNum: Int,
    var score: Double,
    var followStatus: Boolean,
    var introduction: String?,
    var contactAccountImId: String?,
    var latitude: Double,
    var longitude: Double,
    var province: String,
    var slideshow: String?,
    var studentNum: Int,
    var tags: String,
    var teacherNum: Int,
    var hotline: String
):Serializable
