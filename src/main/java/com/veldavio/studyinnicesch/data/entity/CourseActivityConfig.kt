/*
 * Holds three picture strings, one each for group-buying, limited-time and bargain activities.
 */
package com.veldavio.studyinnicesch.data.entity

data class CourseActivityConfig(
    var groupBuyingActivityPicture: String,
    var limitedTimeActivityPicture: String,
    var bargainActivityPicture: String
)
