/*
 * Packs a student's id, name, avatar, gender and age into an Android Parcel and rebuilds it, so
 * the object can pass between components.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 学生详情
 */
data class StudentDetailInfo(
    var studentId:Int,
    var realname: String,//学生名字
    var avatar: String,//学生头像
    var gender: String ,//学生性别
    var age: Int//学生年龄
):Parcelable{
    /**
     * Zero means no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(studentId)
        parcel.writeString(realname)
        parcel.writeString(avatar)
        parcel.writeString(gender)
        parcel.writeInt(age)
    }

    companion object CREATOR : Parcelable.Creator<StudentDetailInfo> {
        override fun createFromParcel(parcel: Parcel): StudentDetailInfo {
            // Reads the fields in the same order writeToParcel wrote them; a null string read here
            // throws at the !! instead of building the object.
            return StudentDetailInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StudentDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
