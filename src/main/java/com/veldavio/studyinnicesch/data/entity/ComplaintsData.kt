/*
 * Holds one complaint record (ids, order and refund numbers, reason, contact, create time,
 * optional pictures) and implements Parcelable by hand. writeToParcel writes three ints and then
 * six strings in declaration order, and Creator reads them back in exactly that order, so adding,
 * removing or reordering a field means changing both methods together.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ComplaintsData(
    var complaintId :Int,
    var orderId :Int,
    var refundId :Int,
    var orderNo :String,
    var refundNo :String,
    var complaintReason :String,
    var contact: String ,

    var createTime:String,
    var pictures: String? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintsData> = Creator()
    }

    class Creator : Parcelable.Creator<ComplaintsData> {
        override fun createFromParcel(parcel: Parcel): ComplaintsData {
            // Reads must mirror writeToParcel's order; only pictures may come back null, because
            // each other string read uses !! and throws on null.
            return ComplaintsData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ComplaintsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(complaintId)
            writeInt(orderId)
            writeInt(refundId)
            writeString(orderNo)
            writeString(refundNo)
            writeString(complaintReason)
            writeString(contact)
            writeString(createTime)
            writeString(pictures)
        }
    }
}
