/*
 * Carries a rule picture string and rule text, and can be put into an Android Parcel between
 * components.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupConfigData(
        //拼团规则图
        var activityPicture: String,
        //拼团规则
        var activityRule:String
):Parcelable
