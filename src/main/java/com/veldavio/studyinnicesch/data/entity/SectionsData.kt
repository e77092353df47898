/*
 * Carries one section's data as a mutable, Serializable value; coverPicture is the only property
 * that may be null.
 */
package com.veldavio.studyinnicesch.data.entity

import java.io.Serializable

data class SectionsData(
    var sectionId:Int,
    var sectionName:String,
    var sectionType:String,
    var sectionContent:String,
    var coverPicture:String?,
    var contentSize:Double,
    var duration:Long,//视频时长
    var freeTrialStatus:Boolean,//(0. 不可试看 1. 可以试看)
):Serializable
