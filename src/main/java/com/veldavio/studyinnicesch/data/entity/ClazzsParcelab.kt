/*
 * Carries a course id, an activity type and three optional ids between Android components through
 * a Parcel. writeToParcel writes the fields in a fixed order and the private Parcel constructor
 * reads them back in that same order, so the two must change together. CREATOR is what Android
 * calls to rebuild instances and arrays.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ClazzsParcelab(
    var courseId: Int,
    var activityType: String,
    var groupId: Int? = null,
    var counselorImId: Int? = null,
    var studentId: Int? = null
): Parcelable {
    // Each nullable field is preceded by a presence flag: 1 = value follows, 0 = null
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let {
            // Any non-zero flag makes the next int the value; zero leaves the field null.
            if (it != 0) {
                parcel.readInt()
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                parcel.readInt()
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                parcel.readInt()
            } else {
                null
            }
        }
    ) {
    }

    /**
     * With groupId = 5 and the other two ids null, the ints after the string are 1, 5, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courseId)
        parcel.writeString(activityType)
        groupId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        counselorImId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        studentId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClazzsParcelab> {
        override fun createFromParcel(parcel: Parcel): ClazzsParcelab {
            return ClazzsParcelab(parcel)
        }

        override fun newArray(size: Int): Array<ClazzsParcelab?> {
            return arrayOfNulls(size)
        }
    }

}
