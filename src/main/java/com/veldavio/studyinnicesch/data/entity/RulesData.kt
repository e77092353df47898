package com.veldavio.studyinnicesch.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//校历校纪信息
@Parcelize
data class RulesData(var title: String,
                    var rules: String) : Parcelable
