/*
 * Holds the guide-page picture address as a single string.
 */
package com.veldavio.studyinnicesch.data.entity

data class GuidePageConfig(
    //引导页地址
    var guidePictures:String
)
