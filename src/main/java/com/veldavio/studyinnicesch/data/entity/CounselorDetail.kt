/*
 * Holds one person's profile, city and province, sale counts for the latest seven and thirty days
 * and in total, plus imId, userSig and invitationCode.
 */
package com.veldavio.studyinnicesch.data.entity

data class CounselorDetail(
    var age: Int,
    var avatar: String,
    var birthDate: String,
    var city: String,
    var gender: String,
    var imId: String,
    var latestSevenDaysSaleNum: Int,
    var latestThirtyDaysSaleNum: Int,
    var nickname: String,
    var province: String,
    var totalSaleNum: Int,
    var userSig: String,
    var invitationCode:String
)
