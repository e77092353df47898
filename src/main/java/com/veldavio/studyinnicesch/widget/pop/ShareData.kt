/*
 * Holds the fields for one share action: a link and name, plus optional images, person details and
 * ids. Defaults let callers set only the fields they need.
 */
package com.veldavio.studyinnicesch.widget.pop

import android.graphics.Bitmap

data class ShareData(
    var url: String,
    var name: String,
    var bitmap: Bitmap? = null,
    var brandTags: List<String>? = null,
    var certificatePictures: String? = null,
    var jobTitle: String? = null,
    var age: Int = 0,
    var teachingAge: Int = 0,
    var city: String? = "",
    var mainName: String = "",
    var subName: String = "",
    var gender: String? = "FEMALE",
    var qrcodeBitmap: Bitmap? = null,
    var bargainId: Int? = null,
    var orderId: Int? = null,
    var invitationCode: String? = null,
    var courseType: String? = null, //课程类型
    var isCourseDetail: Boolean = false //true：课程详情
)
