/*
 * Holds an activity's picture string in a single mutable field.
 */
package com.veldavio.studyinnicesch.data.entity

data class ActivityConfigData(
    var activityPicture: String
)
