/*
 * Wraps a nullable list of StudentsData and makes it Parcelable. writeToParcel writes a presence
 * flag, then the size, then each element as Serializable. CREATOR reads these back in the same
 * order, and leaves the list null when the flag is zero.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *@Description 学号个数的序列化接口
 **/
data class PerfectSerializable(
    var list: MutableList<StudentsData>?
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (list!=null){
            writeInt(1)
            writeInt(list!!.size)
            list!!.forEach {
                dest.writeSerializable(it)
            }
        }else{
            writeInt(0)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerfectSerializable> = object : Parcelable.Creator<PerfectSerializable> {
            override fun createFromParcel(source: Parcel): PerfectSerializable {
                var list:MutableList<StudentsData>? =null
                // Any nonzero flag counts as present, and the reads must follow the write order
                // exactly.
                if (source.readInt()!=0){
                    val n = source.readInt()  //列表长度
                    list = ArrayList<StudentsData>(n)
                    // Counts down from n to 1, so the loop runs n times, and a size of zero yields
                    // an empty list.
                    for (i in n downTo 1) {
                        val len = source.readSerializable()
                        list.add(len as StudentsData)
                    }
                }
                return PerfectSerializable(list)
            }
            override fun newArray(size: Int): Array<PerfectSerializable?> = arrayOfNulls(size)
        }}
}
