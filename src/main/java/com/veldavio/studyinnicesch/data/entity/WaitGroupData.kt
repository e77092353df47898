/*
 * Carries a group's member string, id and remaining count between Android components through
 * Parcelable; writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

data class WaitGroupData(
    var groupMembers: String,
    var groupId: Int,
    var remainNum: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupMembers)
        parcel.writeInt(groupId)
        parcel.writeInt(remainNum)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<WaitGroupData> {
        /**
         * Reads the fields back in the order writeToParcel wrote them; a null member string throws
         * at the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): WaitGroupData {
            return WaitGroupData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WaitGroupData?> {
            return arrayOfNulls(size)
        }
    }
}
