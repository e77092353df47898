/*
 * Plain record pairing an activityPicture string with a linkUrl string.
 */
package com.veldavio.studyinnicesch.data.entity

data class RecommendActivity (
    var activityPicture: String,
    var linkUrl: String
)
