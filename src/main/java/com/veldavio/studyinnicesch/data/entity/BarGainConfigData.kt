/*
 * Carries an activity picture and rule text that can be written to a Parcel and rebuilt from one.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

data class BarGainConfigData(
    var activityPicture: String,
    var activityRule: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityPicture)
        parcel.writeString(activityRule)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BarGainConfigData> {
        override fun createFromParcel(parcel: Parcel): BarGainConfigData {
            // Reads the two strings in the order writeToParcel wrote them; a null string throws at
            // the non-null assertion.
            return BarGainConfigData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BarGainConfigData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
