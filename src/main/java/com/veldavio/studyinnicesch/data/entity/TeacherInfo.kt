/*
 * A teacher summary that @Parcelize makes Parcelable; the three trailing fields default to empty
 * or zero, so callers may leave them out.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TeacherInfo(
    var teacherId: Int,
    var teacherName: String,
    var teacherAvatar: String,
    var avatar: String,
    var commentContent: String = "",
    var jobTitle: String? = "",
    var score: Float = 0f,
) : Parcelable
