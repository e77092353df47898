/*
 * Describes one video entry with its path, duration, size and progress, and is parcelable; isCheck
 * defaults to false, so callers may omit it.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DownVideoData(
    var isCheck: Boolean = false,
    var isAudition: Boolean,
    var videoName: String,
    var videoPath: String,//视频路径
    var duration: Long,
    var size: Long,
    var progress: Long//进度
): Parcelable
