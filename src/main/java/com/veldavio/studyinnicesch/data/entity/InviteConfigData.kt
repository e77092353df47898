/*
 * Holds invitation activity settings along with the user's invite totals, made Parcelable by hand
 * so they can be passed in a Parcel. writeToParcel writes the seven strings first, then the
 * double, then the int. CREATOR.createFromParcel must read them back in exactly that order.
 */
package com.veldavio.studyinnicesch.data.entity

import android.os.Parcel
import android.os.Parcelable

data class InviteConfigData(
    /**
     * 活动图片
     */
    var activityPicture: String,
    /**
     * 邀请活动规则
     */
    var inviteRule: String,
    /**
     * 活动开始时间
     */
    var startDate: String,
    /**
     * 活动结束时间
     */
    var endDate: String,
    /**
     * 我的邀请码
     */
    var invitationCode: String,
    /**
     * 用户昵称
     */
    var nickname: String,
    /**
     * 头像地址
     */
    var avatar: String,
    /**
     * 邀请获取红包总数
     */
    var inviteReward: Double,
    /**
     * 邀请获取红包的次数
     */
    var inviteNum: Int
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the Parcel layout. Reordering it without matching createFromParcel
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityPicture)
        parcel.writeString(inviteRule)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(invitationCode)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeDouble(inviteReward)
        parcel.writeInt(inviteNum)
    }

    /**
     * Named CREATOR so Android finds it as the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<InviteConfigData> {

        /**
         * Reads values in the order writeToParcel wrote them. A null string read back here throws
         * at the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): InviteConfigData {
            return InviteConfigData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InviteConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
