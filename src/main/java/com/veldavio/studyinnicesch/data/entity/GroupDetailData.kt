/*
 * Carries one group-buy order's course details between components as a Parcelable: writeToParcel
 * writes the fields one by one, and Creator reads them back in the same order. The parcel holds no
 * field names, so adding, removing or reordering a field needs the same change in both places.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

//拼团订单详情数据
data class GroupDetailData(
    var courseId: Int,
    var courseName: String,
    var courseCover: String,
    var className: String,
    var courseTimes: Int,
    var courseHours: Int,
    var coursePrice: Double,
    var originalPrice: Double,
    var activityType: String,
    var expiredTime: String,
    var counselorImId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel format: one int, three strings, two ints, two doubles, then three
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseId)
        parcel.writeString(courseName)
        parcel.writeString(courseCover)
        parcel.writeString(className)
        parcel.writeInt(courseTimes)
        parcel.writeInt(courseHours)
        parcel.writeDouble(coursePrice)
        parcel.writeDouble(originalPrice)
        parcel.writeString(activityType)
        parcel.writeString(expiredTime)
        parcel.writeString(counselorImId)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<GroupDetailData> {
        override fun createFromParcel(parcel: Parcel): GroupDetailData {
            // Reads must mirror writeToParcel exactly; each !! turns a null string into a
            // NullPointerException, because the constructor takes non-null Strings.
            return GroupDetailData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GroupDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
