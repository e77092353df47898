/*
 * Holds a course's download record (URL, name, two counts, video list) and flattens it into an
 * Android Parcel. writeToParcel and createFromParcel must handle fields in the same order, with
 * the list stored as a count followed by each element.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

data class DownloadData(var courseUrl: String,
                        var courseName: String,
                        var total: Int,
                        var downNum: Int,
                        var downVideos: List<DownVideoData>) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseUrl)
        parcel.writeString(courseName)
        parcel.writeInt(total)
        parcel.writeInt(downNum)
        // The size goes first so that createFromParcel knows how many entries to read back.
        parcel.writeInt(downVideos.size)
        downVideos.forEach {
            parcel.writeParcelable(it, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DownloadData> {
        override fun createFromParcel(parcel: Parcel): DownloadData {
            // If the parcel holds a null string here, this cast throws.
            val courseUrl = parcel.readString() as String
            val courseName = parcel.readString() as String
            val total = parcel.readInt()
            val downNum = parcel.readInt()
            val size = parcel.readInt()
            val downVideos = mutableListOf<DownVideoData>()
            for (i in 0 until size) {
                // Each element is rebuilt with DownVideoData's class loader, and !! throws if an
                // entry comes back null.
                downVideos.add(parcel.readParcelable(DownVideoData::class.java.classLoader)!!)
            }
            return DownloadData(courseUrl, courseName, total, downNum, downVideos)
        }

        override fun newArray(size: Int): Array<DownloadData?> {
            return arrayOfNulls(size)
        }
    }
}
